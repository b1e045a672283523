/*
 * Decides which warning dialog, if any, to show for a basket before checkout, and reports the same
 * blocking conditions as a boolean. A partner that cannot deliver gets a plain confirm dialog. A
 * store partner whose first user has an item carrying an error message gets a selection dialog
 * wired to the caller's callbacks. Dialog strings come from a context that is resolved lazily,
 * once.
 */
package basket

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.bottomsheet.options.ConfirmDialogFragment
import com.app.dravano.R
import com.app.dravano.application.DravanoApplication
import com.app.dravano.v2.models.order.Basket
import app.dravano.requests.AppResources
import app.cart.remote.SelectionDialogFragment
import app.ui.SheetContract.Companion.showAndSetPresenter
import app.ui.SheetContract.Companion.showWithoutPresenter

object BasketDialogHelper {

    /**
     * On first read, this creates and registers the shared AppResources if none exists yet, so
     * later reads and other callers reuse the same context.
     */
    val context: Context by lazy {
        var appResources = AppResources.instance
        if (appResources == null) {
            appResources = AppResources(DravanoApplication.getInstance())
            AppResources.instance = appResources
        }
        appResources.context
    }

    fun showBasketWarning(
        basket: Basket,
        fragmentManager: FragmentManager,
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)?
    ) {

        // Cases are checked in order, so an undeliverable store partner only gets the confirm
        // dialog, and a deliverable partner that is not a store gets no dialog at all.
        when {
            !basket.partner.isDeliverable() -> {
                val confirmDialog = ConfirmDialogFragment.newInstance(
                    context.getString(R.string.partner_unavailable_title),
                    context.getString(R.string.partner_unavailable_msg),
                    context.getString(R.string.action_ok),
                    isCancelable = true
                )
                confirmDialog.showWithoutPresenter(fragmentManager)
            }
            basket.partner.partnerCategory?.isStore == true -> {
                // Only the first user's items are checked; with no users or a null item list this
                // is false and no dialog is shown.
                val itemError =
                    basket.users.firstOrNull()?.basketItems?.any { !it.itemErrorMessage.isNullOrEmpty() }
                        ?: false
                if (itemError) {
                    // negativeAction is passed as the listener's neutral callback, so it runs on
                    // BUTTON_NEUTRAL, not BUTTON_NEGATIVE.
                    SelectionDialogFragment.newInstance(basket)
                        .showAndSetPresenter(fragmentManager, DialogButtonListener(positiveAction, negativeAction))
                }
            }
        }
    }

    /**
     * Returns true for an undeliverable partner; for a deliverable one, true only when the first
     * user has an item with a non-empty error message.
     */
    fun isValidForCheckout(basket: Basket): Boolean {

        return if (basket.partner.isDeliverable()) {
            basket.users.firstOrNull()?.basketItems?.any { !it.itemErrorMessage.isNullOrEmpty() }
                ?: false
        } else {
            !basket.partner.isDeliverable()
        }
    }
}
