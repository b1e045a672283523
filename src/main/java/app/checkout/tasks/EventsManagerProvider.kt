package app.checkout.tasks

import app.analytics.EventsManager

/** Supplies the app-wide [EventsManager], which has to be initialized on app start. */
object EventsManagerProvider : () -> EventsManager {
    /**
     * Throws IllegalStateException rather than returning null when no instance exists.
     */
    override fun invoke(): EventsManager {
        return EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
}
