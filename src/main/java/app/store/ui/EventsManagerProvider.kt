/*
 * Returns the global AnalyticsTracker on each call and throws IllegalStateException while that
 * instance is still unset.
 */
package app.store.ui

import app.analytics.AnalyticsTracker

object EventsManagerProvider : () -> AnalyticsTracker {

    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }

}
