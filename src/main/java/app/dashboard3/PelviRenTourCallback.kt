/*
 * On a result code of -1, records a referral click with the dashboard as source page. It then
 * opens referral or moves to the PelviRen category, depending on the state of the listing tour.
 * Other codes do nothing.
 */
package app.dashboard3

import app.analytics.AnalyticsEvent
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.v2.enums.Category
import app.dialog2.ResultCallback
import app.analytics.EventsManager
import app.binding.view.AppNavigator

internal class PelviRenTourCallback(private val activity: DashboardActivity) : ResultCallback {

    override fun onResult(requestCode: Int, result: Array<out Any?>) {
        if (requestCode == -1) {
            val sourcePage = AnalyticsEvent.DASHBOARD.value
            // EventsManager.instance must be set before this callback runs; otherwise it throws
            // IllegalStateException and no navigation happens.
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackReferralClick(sourcePage)
            val tour = app.pelviren.tour2.PelviRenTourManager.getTour(PelviRenTourType.PELVIREN_LISTING)
            // With no listing tour, or a finished one, the user goes to referral. Otherwise the
            // user is sent to PelviRen.
            if (tour == null || tour.isComplete) {
                // AppNavigator.instance is created here on first use and stored, so later callers
                // reuse the same navigator.
                var navigator = AppNavigator.instance
                if (navigator == null) {
                    navigator = AppNavigator()
                    AppNavigator.instance = navigator
                }
                navigator.openReferral(activity, null)
            } else {
                activity.navigateToCategory(Category.PELVIREN)
            }
        }
    }
}
