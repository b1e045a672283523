/*
 * Routes app bar events from SavedCartFragment. Dismiss posts NAVIGATE_TO_CART_FROM_CHECKOUT
 * through the view model, and CartEventHandler answers it by popping the child back stack.
 * BackPressed shows a cancelable confirmation dialog whose result goes to SavedCartCallback.
 * HelpClicked asks the hosting DashboardActivity to open its address list. Every other event is
 * ignored.
 */
package app.cart

import android.os.Bundle
import app.bottomsheet.options.AlertDialogFragment
import app.cart.ui.CheckoutEvent as AppBarEvents
import app.cart.ui.CheckoutEvent.BackPressed
import app.cart.ui.CheckoutEvent.Dismiss
import app.cart.ui.CheckoutEvent.HelpClicked
import app.ui.SheetContract
import app.viewmodel2.SingleEvent
import com.app.dravano.activities.DashboardActivity

class CartEventRouter(val fragment: SavedCartFragment) : (AppBarEvents) -> Unit {
    override fun invoke(event: AppBarEvents) {
        when (event) {
            Dismiss -> fragment.viewModel.postNavigation(SingleEvent("NAVIGATE_TO_CART_FROM_CHECKOUT", null))
            // The dialog arguments match the ones CartActionClickListener uses, apart from the
            // message resource.
            BackPressed -> {
                val message = fragment.getString(2131951930)
                val negativeButton = fragment.getString(2131951763)
                val positiveButton = fragment.getString(2131953397)
                val dialog = AlertDialogFragment()
                val bundle = Bundle()
                bundle.putString("ARG_TITLE", null)
                bundle.putString("ARG_MESSAGE", message)
                bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
                bundle.putString("ARG_NEGATIVE_BUTTON", negativeButton)
                bundle.putString("ARG_NEUTRAL_BUTTON", null)
                bundle.putBoolean("ARG_CANCELABLE", true)
                bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                dialog.arguments = bundle
                // SavedCartCallback receives the fragment, so it acts on whichever screen raised
                // the back press.
                SheetContract.showWithListener(
                    dialog,
                    fragment.childFragmentManager,
                    SavedCartCallback(fragment)
                )
            }

            HelpClicked -> {
                // The as? cast gives null when the fragment is detached or hosted by another
                // activity, and then HelpClicked does nothing.
                val dashboardActivity = fragment.activity as? DashboardActivity
                dashboardActivity?.openAddressList()
            }

            else -> {
            }
        }
    }
}
