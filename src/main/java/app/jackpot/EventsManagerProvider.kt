/*
 * Supplies the shared EventsManager and throws IllegalStateException if none has been set.
 */
package app.jackpot

import app.analytics.EventsManager

object EventsManagerProvider : () -> EventsManager {

    override fun invoke(): EventsManager =
        EventsManager.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
}
