/*
 * Shows a network error on the referral screen in a MessageDialogFragment with an alert icon and
 * an okay button, then clears the view model's error event.
 */
package app.loyalty.rewards

import app.bottomsheet.options.MessageDialogFragment
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.loyalty.ui.fragment.ReferralFragment

class ReferralErrorDialogHandler(
    private val fragment: ReferralFragment,
) : (NetworkErrorResponse) -> Unit {
    override fun invoke(errorResponse: NetworkErrorResponse) {
        val errorMessage = errorResponse.message ?: fragment.getString(R.string.some_error_occured)

        MessageDialogFragment.newInstance(
            title = fragment.getString(R.string.error),
            message = errorMessage,
            drawableId = R.drawable.ic_alert,
            positiveText = fragment.getString(R.string.okay)
        ).show(fragment.childFragmentManager, null)

        // This reset comes after showing the dialog, so a later read of the event does not find
        // the same error and show it again.
        fragment.referralViewModel.errorEvent.setValue(null)
    }
}
