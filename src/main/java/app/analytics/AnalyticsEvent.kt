package app.analytics

/**
 * Source and screen values sent with analytics events (for example the page a referral tap came
 * from).
 */
enum class AnalyticsEvent(val value: String) {
    ACCOUNT_TAB("Account_Tab"),
    DASHBOARD("Dashboard"),
    C_MORE("C_More"),
    CASH_CONVERTOR("Cash_Convertor"),
    GEMS("Gems"),
}
