package app.referral

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent
import kotlin.jvm.internal.DefaultConstructorMarker

object LiveEventPoster {
    @JvmStatic
    fun postEvent(eventName: String, backPressedCallback: DefaultConstructorMarker?, event: MutableLiveData) {
        // The second argument is wrapped into the SingleEvent together with the name.
        event.postValue(SingleEvent(eventName, backPressedCallback))
    }
}
