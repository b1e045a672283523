package app.gift.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.app.dravano.gift.data.model.GiftPartner
import app.gift.slots.GiftPartnerCard
import cb.GiftPartnerEvent

/**
 * Item content of the partner list: the card of the partner at index.
 */
class GiftPartnerItemLambda(
    private val partners: List<GiftPartner>,
    private val onPartnerClick: Function1<GiftPartnerEvent, Unit>,
    private val changed: Int
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        GiftPartnerCard(partners[index], onPartnerClick)
    }
}
