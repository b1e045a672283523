/*
 * Supplies the shared AnalyticsTracker instance on demand, throwing IllegalStateException when it
 * has not been set.
 */
package ui.widgets.callbacks

import app.analytics.AnalyticsTracker

object EventsManagerProvider : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
}
