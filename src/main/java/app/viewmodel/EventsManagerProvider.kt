/*
 * Supplies the shared EventsManager instance as a function, throwing IllegalStateException when
 * the instance has not been set.
 */
package app.viewmodel

import app.analytics.EventsManager

object EventsManagerProvider : () -> EventsManager {
    override fun invoke(): EventsManager {
        return EventsManager.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
}
