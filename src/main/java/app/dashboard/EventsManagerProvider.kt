/*
 * Lazily supplies the shared AnalyticsTracker, throwing IllegalStateException if it was never set.
 */
package app.dashboard

import app.analytics.AnalyticsTracker

internal object EventsManagerProvider : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker =
        AnalyticsTracker.instance ?: error("EventsManager must be initialized on app start")
}
