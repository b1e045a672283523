/*
 * Clickable span for the terms link on the mobile-number screen: a tap opens the terms and
 * conditions through AppNavigator, and the link is drawn in the app's orange colour.
 */
package app.otp.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.binding.view.AppNavigator
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.onboarding.view.fragment.MobileNumberFragment

class TermsSpan(private val fragment: MobileNumberFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // An existing AppNavigator.instance is reused; otherwise a new one is created and stored
        // for later callers.
        var navigator = AppNavigator.instance
        if (navigator == null) {
            navigator = AppNavigator()
            AppNavigator.instance = navigator
        }
        navigator.openTermsAndConditions(fragment.requireContext())
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextColors.getColor(fragment.requireContext(), R.color.dravano_orange)
    }
}
