package app.profile2

import android.content.Intent
import com.app.dravano.onboarding.view.activity.SignInActivity
import com.app.dravano.v2.ui.activities.SignupOptionsActivity

class SignupNavigationHandler(private val activity: SignupOptionsActivity) : Function1<String, Unit> {
  override fun invoke(event: String) {
    // Unknown events are ignored. Both e-mail events and the login event open sign-in, and the
    // options event reopens this activity.
    when (event) {
      "NAVIGATE_TO_SIGNUP_OPTIONS" -> {
        activity.startActivity(Intent(activity, SignupOptionsActivity::class.java))
      }
      "NAVIGATE_TO_SIGNUP_EMAIL", "NAVIGATE_TO_VERIFY_EMAIL" -> {
        activity.startActivity(Intent(activity, SignInActivity::class.java))
      }
      "NAVIGATE_TO_LOGIN" -> {
        activity.startActivity(Intent(activity, SignInActivity::class.java))
      }
    }
  }
}
