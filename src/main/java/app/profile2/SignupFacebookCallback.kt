/*
 * Receives Facebook login results for the sign-up options screen. A success passes the access
 * token to the view model's social login, a cancel does nothing, and an error shows a generic
 * dialog.
 */
package app.profile2

import com.app.dravano.R
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class SignupFacebookCallback(private val activity: SignupOptionsActivity) : FacebookCallback<LoginResult> {
  override fun onSuccess(loginResult: LoginResult) {
    loginResult.also {
      activity.viewModel.socialLogin(loginResult.accessToken.token, "facebook")
    }
  }

  override fun onCancel() {}

  override fun onError(error: FacebookException) {
    error.printStackTrace()
    // An authorization error that occurs while a current token exists also logs the user out of
    // Facebook.
    if (error is FacebookAuthorizationException) {
      if (AccessToken.getCurrentAccessToken() != null) {
        LoginManager.getInstance().logOut()
      }
    }
    activity.showErrorDialog(activity.getString(R.string.error_something_went_wrong))
  }
}
