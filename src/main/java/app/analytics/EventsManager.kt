package app.analytics

/**
 * The analytics entry point under the name most screens use; the same class as AnalyticsTracker,
 * so both names share one instance.
 */
typealias EventsManager = AnalyticsTracker
