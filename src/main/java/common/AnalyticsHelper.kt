package common

import android.os.Bundle
import app.analytics.AnalyticsTracker

/**
 * Analytics of the user's state. Events go to the app's tracker, and are dropped while it is not
 * set up yet.
 */
class AnalyticsHelper private constructor() {

    /**
     * Reports that the user's delivery address was set. The flag is passed on as "Value"; its one
     * caller (saving the address) passes false.
     */
    fun setUserAddress(value: Boolean) {
        AnalyticsTracker.instance?.record("User_Address_Set", Bundle().apply { putBoolean("Value", value) })
    }

    companion object {
        @JvmStatic
        val instance: AnalyticsHelper by lazy { AnalyticsHelper() }
    }
}
