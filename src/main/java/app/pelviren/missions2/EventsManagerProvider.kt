/*
 * Gives the shared AnalyticsTracker, or throws if it was never set up at app start.
 */
package app.pelviren.missions2

import app.analytics.AnalyticsTracker

object EventsManagerProvider : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker =
        AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
}
