/*
 * Dials the phone number stored in the clicked view's tag through the shared AppNavigator.
 */
package app.dispatch

import android.view.View
import app.binding.view.AppNavigator
import com.app.dravano.R

object CopyTagClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Shared navigator, created on first use
        var navigator = AppNavigator.instance
        if (navigator == null) {
            navigator = AppNavigator()
            AppNavigator.instance = navigator
        }
        (v.getTag(R.id.tag_phone_number) as? String)?.let {
            navigator.dialPhone(v.context, it)
        }
    }
}
