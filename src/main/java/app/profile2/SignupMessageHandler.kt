/*
 * Shows incoming messages as error dialogs on the sign-up screen, but skips them once the activity
 * is finishing.
 */
package app.profile2

import com.app.dravano.v2.ui.activities.SignupOptionsActivity

class SignupMessageHandler(private val activity: SignupOptionsActivity) : Function1<String, Unit> {
  override fun invoke(message: String) {
    if (!activity.isFinishing) {
      activity.showErrorDialog(message)
    }
  }
}
