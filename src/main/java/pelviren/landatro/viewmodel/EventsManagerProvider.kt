/*
 * Supplies the global AnalyticsTracker for lazy use, throwing IllegalStateException while it is
 * still unset.
 */
package pelviren.landatro.viewmodel

import app.analytics.AnalyticsTracker

object EventsManagerProvider : () -> AnalyticsTracker {

    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
}
