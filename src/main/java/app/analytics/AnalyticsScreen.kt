package app.analytics

/**
 * A screen that names itself for analytics: the class name reported with a screen view and the
 * screen's analytics name.
 */
interface AnalyticsScreen {
    fun getScreenClassName(): String?
    fun getAnalyticsName(): String
}
