package app.referral

import androidx.lifecycle.a0_2
import app.viewmodel2.SingleEvent
import kotlin.jvm.internal.DefaultConstructorMarker

object LiveEventPoster {
    @JvmStatic
    fun postEvent(eventName: String, backPressedCallback: DefaultConstructorMarker?, event: a0_2) {
        // The second argument is wrapped into the SingleEvent together with the name.
        event.i(SingleEvent(eventName, backPressedCallback))
    }
}
