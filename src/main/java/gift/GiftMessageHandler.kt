/*
 * Shows each message string in an alert dialog on the gift activity, using a string resource as
 * the positive button label.
 */
package gift

import com.app.dravano.gift.presentation.GiftActivity
import app.bottomsheet.options.AlertDialogFragment

class GiftMessageHandler(private val activity: GiftActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        val alertDialogFragment = AlertDialogFragment.newInstance(
            message = message,
            positiveButton = activity.getString(2131952761)
        )
        alertDialogFragment.showWithPresenter(activity.supportFragmentManager, null)
    }
}
