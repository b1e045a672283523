/*
 * Shows a received message in an alert dialog with one close button, on the owning verification
 * fragment's parent fragment manager and with no result callback.
 */
package app.dravano.verification

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.R

class ParentFragmentMessageHandler(private val owner: OtpVerificationFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        val dialog = AlertDialogFragment.newInstance(
            message = message, positiveButton = owner.getString(R.string.close))
        dialog.showWithPresenter(owner.parentFragmentManager, null)
    }
}
