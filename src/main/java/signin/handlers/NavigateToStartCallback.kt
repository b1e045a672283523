/*
 * Dialog result callback that opens sign-up options only when the originating error's type is
 * NAVIGATE_TO_START; requestCode and result are ignored.
 */
package signin.handlers

import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.onboarding.view.activity.SignInActivity
import app.dialog2.ResultCallback

class NavigateToStartCallback(
    private val response: NetworkErrorResponse,
    private val activity: SignInActivity
) : ResultCallback {

    override fun onResult(requestCode: Int, result: Array<out Any>) {
        if (response.type == "NAVIGATE_TO_START") {
            SignInActivity.navigateToSignupOptions(activity)
        }
    }
}
