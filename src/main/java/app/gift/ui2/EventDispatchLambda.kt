/*
 * Zero-argument callback that sends OnVendorDismissed to the stored event handler on every call.
 */
package app.gift.ui2

import cb.GiftPartnerEvent
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class EventDispatchLambda(
    private val onEvent: Function1<GiftPartnerEvent, Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onEvent.invoke(GiftPartnerEvent.OnVendorDismissed)
    }
}
