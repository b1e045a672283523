/*
 * Starts social sign-up from the options sheet: true launches Google sign-in for a result, and
 * false starts Facebook login asking for the email permission.
 */
package app.profile2

import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import com.facebook.login.LoginManager

class SignupSocialClickFunction(private val activity: SignupOptionsActivity) : Function1<Boolean, Unit> {

  override fun invoke(isGoogle: Boolean) {
    if (isGoogle) {
      val signInIntent = activity.googleSignInClient.signInIntent
      activity.startActivityForResult(signInIntent, 9001)
    } else {
      LoginManager.getInstance().logIn(activity, activity.callbackManager, listOf("email"))
    }
  }
}
