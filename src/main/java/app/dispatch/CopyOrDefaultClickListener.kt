/*
 * Dials the phone number stored in the clicked view's tag through the shared AppNavigator, falling
 * back to DefaultTextProvider's text when no String tag is present.
 */
package app.dispatch

import android.view.View
import app.binding.view.AppNavigator
import app.binding.view.DefaultTextProvider
import com.app.dravano.R

object CopyOrDefaultClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Shared navigator, created on first use
        var navigator = AppNavigator.instance
        if (navigator == null) {
            navigator = AppNavigator()
            AppNavigator.instance = navigator
        }
        // A missing or non-String tag still leads to a dial attempt, using the default text in its
        // place.
        navigator.dialPhone(v.context, v.getTag(R.id.tag_phone_number) as? String ?: DefaultTextProvider.defaultText())
    }
}
