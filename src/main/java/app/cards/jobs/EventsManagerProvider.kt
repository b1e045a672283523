/*
 * Returns the shared AnalyticsTracker and throws IllegalStateException if it was never set up.
 */
package app.cards.jobs

import app.analytics.AnalyticsTracker

object EventsManagerProvider : () -> AnalyticsTracker {

    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
}
