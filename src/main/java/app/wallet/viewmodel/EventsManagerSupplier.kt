package app.wallet.viewmodel

import app.analytics.AnalyticsTracker

/** Supplies the app-wide analytics tracker, which has to be initialized on app start. */
object EventsManagerSupplier {

    @JvmStatic
    fun getEvents(): AnalyticsTracker =
        AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
}
