/*
 * Clickable span for the privacy-policy link on the mobile-number screen: a tap opens the privacy
 * policy through AppNavigator, and the link text is drawn in the app's orange colour.
 */
package app.otp.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.binding.view.AppNavigator
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.onboarding.view.fragment.MobileNumberFragment

class PrivacySpan(private val fragment: MobileNumberFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // When no AppNavigator instance is set, a new one is created and stored, so later callers
        // reuse it.
        var navigator = AppNavigator.instance
        if (navigator == null) {
            navigator = AppNavigator()
            AppNavigator.instance = navigator
        }
        navigator
            .openPrivacyPolicy(fragment.requireContext())
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextColors.getColor(fragment.requireContext(), R.color.dravano_orange)
    }

}
