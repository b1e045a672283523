/*
 * Fills a lazy list with one entry per partner. Each entry draws the card at its index through a
 * GiftPartnerItemLambda built once per call, sharing the same partner list and event handler.
 */
package app.gift.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.app.dravano.gift.data.model.GiftPartner
import cb.GiftPartnerEvent
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * The value of changed is passed through untouched to the item content, and GiftPartnersScreen
 * supplies 0.
 */
class GiftListBuilderLambda(
    private val partners: List<GiftPartner>,
    private val onEvent: Function1<GiftPartnerEvent, Unit>,
    private val changed: Int
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        val partnersList = this.partners
        val onEventRef = this@GiftListBuilderLambda.onEvent
        // The count is partnersList.size and every key is null, so the indices always stay within
        // range.
        val itemContent = GiftPartnerItemLambda(partnersList, onEventRef, changed)
        lazyListScope.items(partnersList.size) { index ->
            with(itemContent) { invoke(index) }
        }
    }
}
