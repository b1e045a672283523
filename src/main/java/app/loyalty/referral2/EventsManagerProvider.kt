/*
 * Supplies the app-wide analytics tracker as a function, failing if none was set up.
 */
package app.loyalty.referral2

import app.analytics.AnalyticsTracker

object EventsManagerProvider : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker.Companion.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
}
