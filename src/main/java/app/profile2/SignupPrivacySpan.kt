/*
 * Clickable privacy policy text on the sign-up screen, which opens the policy through the shared
 * navigator and is drawn in the primary color.
 */
package app.profile2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.view.AppNavigator
import com.app.dravano.R
import com.app.dravano.v2.ui.activities.SignupOptionsActivity

class SignupPrivacySpan(private val activity: SignupOptionsActivity) : ClickableSpan() {
  override fun onClick(widget: View) {
    var navigator = AppNavigator.instance
    if (navigator == null) {
      navigator = AppNavigator()
      AppNavigator.instance = navigator
    }
    navigator.openPrivacyPolicy(activity)
  }

  override fun updateDrawState(tp: TextPaint) {
    super.updateDrawState(tp)
    // The color is set after the base call, so it replaces the default link color.
    tp.color = ContextCompat.getColor(activity, R.color.primaryColor)
  }
}
