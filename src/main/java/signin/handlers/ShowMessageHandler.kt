/*
 * Shows a plain message in the sign-in error dialog without a result callback.
 */
package signin.handlers

import com.app.dravano.onboarding.view.activity.SignInActivity

class ShowMessageHandler(private val activity: SignInActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showErrorDialog(message, null)
    }
}
