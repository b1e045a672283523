package cb

import com.app.dravano.gift.data.model.GiftPartner

/**
 * Vendor picker events; a selection carries its partner, dismissal and the empty list's call to
 * action nothing.
 */
sealed class GiftPartnerEvent {
    data class OnVendorSelection(val giftPartner: GiftPartner) : GiftPartnerEvent()
    object OnVendorDismissed : GiftPartnerEvent()
    object OnCtaClick : GiftPartnerEvent()
}
