/*
 * Handles one of three store page LiveData streams, chosen by kind: 0 shares a product link, 1
 * shows a quantity-locked alert, and any other kind refreshes the cart view from a basket. Values
 * arrive untyped and are cast per kind, so each instance must observe only data of the matching
 * type. After acting, the share branch sets storeItemLiveData back to null and the alert branch
 * sets isEmptyLiveData to null.
 */
package app.store.ui

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.bottomsheet.options.AlertDialogFragment
import app.dravano.extensions.setPriceWithCurrency
import app.dravano.extensions.shareProductLink
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.ui.store.StorePageFragment

class StorePageObserver(
    private val fragment: StorePageFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as StoreItem?
                if (item != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // Falls back to partner id 0 when no current partner is set; the share is
                        // skipped while the fragment has no activity.
                        activity.shareProductLink(
                            fragment.partnerState.currentPartner?.id() ?: 0,
                            item.slug(),
                            fragment.partnerState.partnerCategory
                        )
                    }
                    // Null values are ignored above, so this reset keeps the same item from being
                    // shared again on a later delivery.
                    fragment.partnerState.storeItemLiveData.value = null
                }
            }
            1 -> {
                val locked = value as Boolean?
                if (locked == true) {
                    val message = fragment.getString(R.string.text_quantity_locked_pharma)
                    val context = fragment.requireContext()
                    val fragmentManager = fragment.childFragmentManager
                    val positiveText = context?.getString(R.string.pos_button)
                    // The dialog is set up only through bundle arguments: a message and a positive
                    // button, cancelable, with no title, no other buttons and no close button.
                    AlertDialogFragment().apply {
                        arguments = bundleOf(
                            "ARG_TITLE" to null,
                            "ARG_MESSAGE" to message,
                            "ARG_POSITIVE_BUTTON" to positiveText,
                            "ARG_NEGATIVE_BUTTON" to null,
                            "ARG_NEUTRAL_BUTTON" to null,
                            "ARG_CANCELABLE" to true,
                            "ARG_SHOW_CLOSE_BUTTON" to false
                        )
                        SheetContract.Helpers.showAndSetPresenter(
                            sheet = this,
                            fragmentManager = fragmentManager,
                            presenter = null
                        )
                    }
                    fragment.partnerState.isEmptyLiveData.value = null
                }
            }
            else -> {
                val basket = value as Basket?
                var subTotalIncTax = 0f
                var linesQuantity = 0
                if (basket != null) {
                    val winnings = basket.price.basketWinnings
                    // The points toast appears only when winnings exist while
                    // partnerState.inProgress is true. Clearing the flag stops later basket
                    // updates from repeating it.
                    if (winnings != null && fragment.partnerState.inProgress) {
                        RxBus.showPointsToast(winnings)
                        fragment.partnerState.inProgress = false
                    }
                    linesQuantity = basket.linesQuantity
                    subTotalIncTax = basket.price.subTotalIncTax.toFloat()
                }
                fragment.mBinding.cartView.apply {
                    binding.titleView.setPriceWithCurrency(subTotalIncTax.toFloat())
                    binding.subtitleView.text = linesQuantity.toString()
                    // Example: 3 lines with a subtotal of 0 show the line count but hide the
                    // price, and skip the entrance animations, which need both values non-zero.
                    val emptyPrice = subTotalIncTax == 0f
                    val emptyQuantity = linesQuantity == 0
                    binding.groupView.isVisible = !emptyQuantity
                    binding.titleView.isVisible = !emptyPrice
                    if (!emptyPrice && !emptyQuantity) {
                        startEntranceAnimations()
                    }
                }
            }
        }
    }
}
