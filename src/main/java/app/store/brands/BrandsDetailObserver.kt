/*
 * Reacts to LiveData emissions for the brand detail screen. The constructor's type decides how
 * each value is read: 0 means a Basket, and any other number means a nullable Boolean delivery
 * flag. For a non-empty basket of this screen's partner category, it opens a selection sheet for
 * error lines or an unavailability dialog, then updates the header quantity badge. The selection
 * sheet reports back through BrandsDetailResultListener. The flag branch shows either a one-time
 * message sheet or a toast.
 */
package app.store.brands

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.bottomsheet.options.ConfirmDialogFragment
import app.bottomsheet.options.MessageDialog
import app.cart.remote.SelectionDialogFragment
import app.ui.SheetContract
import app.utils.showToast
import com.app.dravano.R
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.order.BasketUser
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment

/**
 * type is fixed at construction, so one instance handles one kind of emission; a value of the
 * other kind fails the cast in onChanged.
 */
class BrandsDetailObserver(private val fragment: BrandsDetailFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val frag = fragment
                val item = it as Basket?
                if (item != null && !item.isBasketEmpty) {
                    // Only a refreshEvent value of exactly true rebinds the whole list; null or
                    // false skips it.
                    if (frag.storeViewModel.refreshEvent.value == true) {
                        frag.brandsAdapter.notifyDataSetChanged()
                    }
                    // Dialogs are considered only when the basket's partner has this screen's
                    // category; other baskets still update the badge below.
                    if (frag.partnerCategory.category == item.partner.category) {
                        if (item.partner.isDeliverable()) {
                            // Only the first user's lines are checked; an empty users list gives
                            // null, and no sheet opens.
                            val user: BasketUser? = item.users.firstOrNull()
                            // Items of the first user that carry an error message
                            user?.basketItems?.filter {
                                !it.itemErrorMessage.isNullOrEmpty()
                            }.also {
                                // The sheet opens only if at least one line has a non-empty error
                                // message, and the whole basket is passed to it under ARG_BASKET.
                                if (it?.isNotEmpty() == true) {
                                    val bundle = Bundle().apply {
                                        putSerializable("ARG_BASKET", item)
                                    }
                                    val dialogFragment = SelectionDialogFragment().apply {
                                        arguments = bundle
                                    }
                                    SheetContract.showAndSetPresenter(dialogFragment, frag.childFragmentManager, BrandsDetailResultListener(frag))
                                }
                            }
                        } else {
                            val title = frag.getString(R.string.brand_unavailabe_title)
                            val body = frag.getString(R.string.brand_unavailabe_subtitle)
                            val positive = frag.getString(R.string.button_got_it)

                            ConfirmDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("ARG_TITLE", title)
                                    putString("ARG_MESSAGE", body)
                                    putString("ARG_NEGATIVE_BUTTON", null)
                                    putString("ARG_POSITIVE_BUTTON", positive)
                                    putBoolean("ARG_CANCELABLE", true)
                                    putBoolean("ARG_CROSS", true)
                                }
                            }.showWithPresenter(frag.childFragmentManager, null)
                        }
                    }
                    // The badge shows the line count. For example, linesQuantity 3 shows "3" and
                    // is visible, while 0 sets "0" but hides it; INVISIBLE keeps the badge's
                    // layout space.
                    frag.binding.header!!.quantityText.text = item.linesQuantity.toString()
                    frag.binding.header!!.quantityText.setVisibility(if (item.linesQuantity > 0) View.VISIBLE else View.INVISIBLE)
                } else {
                    // A null or empty basket hides the badge without changing its text.
                    frag.binding.header!!.quantityText.setVisibility(View.INVISIBLE)
                }
            }
            else -> {
                val frag = fragment
                val isDeliverable = it as Boolean?
                if (isDeliverable == true) {
                    // The sheet appears only when shouldShowNotifyBottomSheet() returns false, and
                    // the shown mark is set before it is displayed; otherwise a generic error
                    // toast appears.
                    if (!frag.storeViewModel.shouldShowNotifyBottomSheet()) {
                        frag.storeViewModel.markNotifyBottomSheetShown()
                        val label_message = frag.getString(R.string.you_are_offline)
                        val label_button = frag.getString(R.string.okay)
                        val sheet = MessageDialog().apply {
                            arguments = Bundle().apply {
                                putString("ARG_MESSAGE", label_message)
                                putInt("ARG_DRAWABLE_RESOURCE", R.drawable.slide_offline)
                                putString("ARG_BUTTON_TEXT", label_button)
                                putBoolean("ARG_CANCELABLE", true)
                            }
                        }
                        sheet.show(frag.getChildFragmentManager(), null)
                    } else {
                        frag.requireContext().showToast(frag.getString(R.string.pay_an_error_occurred_try_later))
                    }
                } else {
                    // Both false and null take this branch.
                    frag.requireContext().showToast(frag.getString(R.string.delivery_not_avaliable))
                }
            }
        }
    }
}
