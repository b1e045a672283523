/*
 * Supplies the EventsManager singleton as a function for lazy delegates, failing fast when it is
 * null.
 */
package app.pelviren.ui

import app.analytics.EventsManager

object EventsManagerProvider : () -> EventsManager {
    override operator fun invoke(): EventsManager {
        return EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
}
