/*
 * Shows a network error's message in the sign-in error dialog, with a callback that may return the
 * user to sign-up options.
 */
package signin.handlers

import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.onboarding.view.activity.SignInActivity

class ErrorResponseHandler(private val activity: SignInActivity) : (NetworkErrorResponse) -> Unit {
    override fun invoke(errorResponse: NetworkErrorResponse) {
        activity.showErrorDialog(
            errorResponse.message,
            NavigateToStartCallback(errorResponse, activity)
        )
    }
}
