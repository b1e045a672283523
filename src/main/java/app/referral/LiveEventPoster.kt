package app.referral

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent

object LiveEventPoster {
    /**
     * Posts [eventName] to [event] as a new one-time event; postValue, so it may be called off the
     * main thread. [unused] is the null every caller passes between the name and the target.
     */
    @JvmStatic
    fun postEvent(eventName: String, @Suppress("UNUSED_PARAMETER") unused: Any?, event: MutableLiveData<in SingleEvent<String>>) {
        event.postValue(SingleEvent(eventName))
    }
}
