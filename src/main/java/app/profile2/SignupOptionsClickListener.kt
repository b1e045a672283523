package app.profile2

import android.view.View
import app.otp.ui.ActionSheetFragment
import app.viewmodel2.SingleEvent
import com.app.dravano.v2.ui.activities.SignupOptionsActivity

// Type 0 clears the stored login data and opens the e-mail sign-up, any other type shows the social options sheet.
class SignupOptionsClickListener(private val activity: SignupOptionsActivity, private val type: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (type) {
      0 -> {
        val viewModel = activity.viewModel
        val sessionManager = viewModel.sessionRepository
        // Cookies and user are cleared before navigating, so e-mail sign-up starts without the
        // previous login.
        sessionManager.cookies = null
        sessionManager.user = null
        viewModel.messageEvent.value = SingleEvent("NAVIGATE_TO_SIGNUP_EMAIL", null)
      }
      else -> {
        // The sheet reports back with a Boolean: true for Google, false for Facebook.
        ActionSheetFragment(SignupSocialClickFunction(activity)).show(activity.supportFragmentManager, null)
      }
    }
  }
}
