/*
 * Reads xoom_slug from the activity's launch intent extras, or returns an empty string when it is
 * missing.
 */
package app.xoom.checkout

import com.app.dravano.v2.ui.xoom.XoomActivity

class XoomSlugExtractor(private val activity: XoomActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.extras?.getString("xoom_slug", "") ?: ""
    }
}
