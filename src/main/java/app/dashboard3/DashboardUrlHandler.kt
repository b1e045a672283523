/*
 * Passes each URL it is invoked with to the activity's deep-link handling.
 */
package app.dashboard3

import com.app.dravano.activities.DashboardActivity

internal class DashboardUrlHandler(private val activity: DashboardActivity) : Function1<String, Unit> {

    override fun invoke(url: String) {
        activity.handleDeepLinkUrl(url)
    }
}
