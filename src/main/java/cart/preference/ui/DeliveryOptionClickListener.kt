/*
 * Handles clicks on the order preference screen by action code. Code 0 selects partial delivery in
 * the fragment: it checks that radio button, unchecks the cancel one and records
 * "partial_delivery" as the pending choice. Any other code opens a cancelable dialog explaining
 * partial orders.
 */
package cart.preference.ui

import android.os.Bundle
import android.view.View
import app.bottomsheet.options.ConfirmDialogFragment
import com.app.dravano.R

class DeliveryOptionClickListener(private val orderPreferenceFragment: OrderPreferenceFragment, private val action: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        // The fragment passes 0 from the partial delivery radio button and 1 from the info icon.
        when(action){
            0->{
                orderPreferenceFragment.setDeliveryOptions(true, false)
                orderPreferenceFragment.orderPreference = "partial_delivery"
            }
            else->{
                val buttonText = orderPreferenceFragment.getString(R.string.prescription_dialog_button)
                val dialog = ConfirmDialogFragment()
                dialog.arguments = Bundle().apply {
                    putString("ARG_TITLE", "What’s a partial order?")
                    putString("ARG_MESSAGE", "The available items will be delivered when at least half of the order items are in stock")
                    // With no negative button text, the dialog offers only the positive button
                    // labelled from resources.
                    putString("ARG_NEGATIVE_BUTTON", null)
                    putString("ARG_POSITIVE_BUTTON", buttonText)
                    putBoolean("ARG_CANCELABLE", true)
                    putBoolean("ARG_CROSS", false)
                }
                dialog.showAllowingStateLoss(orderPreferenceFragment.childFragmentManager, null)
            }
        }
    }
}
