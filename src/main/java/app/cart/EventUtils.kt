package app.cart

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.viewmodel2.SingleEvent

object EventUtils
{

    @JvmStatic
    fun postEvent(
        event: String,
        liveData: MutableLiveData<app.viewmodel2.SingleEvent<String>?>
    )
    {
        // Each call posts a new SingleEvent wrapping the given string.
        liveData.setValue(SingleEvent(event))
    }

    /** The form most callers use: [unused] is the null they pass between event and target. */
    @JvmStatic
    fun postEvent(event: String, @Suppress("UNUSED_PARAMETER") unused: Any?, liveData: MutableLiveData<in SingleEvent<String>>) {
        liveData.setValue(SingleEvent(event))
    }

    /** Records [event] with [params] (null for none) through the screen's [tracker]. */
    @JvmStatic
    fun logEvent(event: String, params: Bundle?, tracker: AnalyticsTracker) {
        tracker.logEvent(event, params)
    }
}
