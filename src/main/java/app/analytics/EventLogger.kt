package app.analytics

/**
 * Logs a named event with no parameters through the given tracker.
 */
object EventLogger {
    @JvmStatic
    fun logEvent(tracker: AnalyticsTracker, eventName: String) {
        tracker.logEvent(eventName)
    }
}
