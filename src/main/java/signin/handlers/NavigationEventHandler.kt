/*
 * Maps sign-in navigation event strings to activity actions, and unknown strings do nothing. OTP
 * and create-account push screens, dashboard opens the phone dialog, phone-number resets the
 * graph, and start returns to sign-up options.
 */
package signin.handlers

import android.os.Bundle
import com.app.dravano.R
import com.app.dravano.onboarding.view.activity.SignInActivity

class NavigationEventHandler(private val activity: SignInActivity) : (String) -> Unit {
    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_OTP" -> {
                val bundle = Bundle()
                // Passes the view model's current phone number under the phone_number key.
                bundle.putString("phone_number", activity.viewModel.phoneNumber)
                activity.navController.navigate(R.id.otpFragment, bundle, null)
            }
            "NAVIGATE_TO_DASHBOARD" -> {
                activity.showPhoneDialog()
            }
            "NAVIGATE_TO_PHONE_NUMBER" -> {
                // Setting a freshly inflated graph restarts navigation at its start destination
                // and drops the back stack.
                val navGraph = activity.navController.navInflater.inflate(R.navigation.navigation)
                activity.navController.setGraph(navGraph, null)
            }
            "NAVIGATE_TO_CREATE_ACCOUNT" -> {
                val bundle = Bundle()
                activity.navController.navigate(R.id.createAccountFragment, bundle, null)
            }
            "NAVIGATE_TO_START" -> {
                SignInActivity.navigateToSignupOptions(activity)
            }
        }
    }
}
