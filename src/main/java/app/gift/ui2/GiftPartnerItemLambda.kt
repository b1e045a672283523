package app.gift.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import com.app.dravano.gift.data.model.GiftPartner
import app.gift.slots.GiftPartnerCard
import cb.GiftPartnerEvent
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class GiftPartnerItemLambda(
    private val partners: List<GiftPartner>,
    private val onPartnerClick: Function1<GiftPartnerEvent, Unit>,
    private val changed: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, l0.l_2, Int, Unit> {

    override fun invoke(items: LazyItemScope, index: Int, composer: l0.l_2, changed: Int) {
        // For example, with changed = 0 and P(items) true, masked is 4. The index check then adds
        // 32 or 16.
        var masked = if ((changed and 0xe) == 0) {
            (if (composer.P(items)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            masked = masked or (if (composer.d(index)) 32 else 16)
        }
        // 0x2db masks the flags, and 146 is 2 + 16 + 128, so the item is skipped only for that
        // combination and when i() holds.
        if ((masked and 0x2db) == 146 && composer.i()) {
            composer.I()
        } else {
            val partner = partners[index]
            var itemMasked = masked and 0xe
            if ((itemMasked and 0x70) == 0) {
                itemMasked = itemMasked or (if (composer.P(partner)) 32 else 16)
            }
            if ((itemMasked and 0x2d1) == 144 && composer.i()) {
                composer.I()
            } else {
                // Shifting right by 3 turns 32 into 4 and 16 into 2 for the partner bits. The
                // outer 0x70 bits pass through unchanged.
                GiftPartnerCard(partner, onPartnerClick, composer, ((itemMasked shr 3) and 0xe) or (this.changed and 0x70))
            }
        }
    }
}
