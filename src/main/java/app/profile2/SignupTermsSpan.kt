/*
 * Clickable terms and conditions text on the sign-up screen, which opens the terms through the
 * shared navigator.
 */
package app.profile2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.view.AppNavigator
import com.app.dravano.R
import com.app.dravano.v2.ui.activities.SignupOptionsActivity

class SignupTermsSpan(private val activity: SignupOptionsActivity) : ClickableSpan() {
  override fun onClick(widget: View) {
    var navigator = AppNavigator.instance
    if (navigator == null) {
      navigator = AppNavigator()
      AppNavigator.instance = navigator
    }
    navigator.openTermsAndConditions(activity)
  }

  override fun updateDrawState(tp: TextPaint) {
    super.updateDrawState(tp)
    // Overriding the color after the base call swaps the link color for the primary color and
    // keeps the rest of the default styling.
    tp.color = ContextCompat.getColor(activity, R.color.primaryColor)
  }
}
