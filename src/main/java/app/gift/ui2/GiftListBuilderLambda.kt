package app.gift.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import com.app.dravano.gift.data.model.GiftPartner
import cb.GiftPartnerEvent
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import w.b0_2

class GiftListBuilderLambda(
    private val partners: List<GiftPartner>,
    private val onEvent: Function1<GiftPartnerEvent, Unit>,
    private val changed: Int
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        val partnersList = this.partners
        val onEventRef = this@GiftListBuilderLambda.onEvent
        val changed2 = this@GiftListBuilderLambda.changed
        val nullKeyLambda = NullKeyLambda.instance
        // The count is partnersList.size and every key is null. GiftPartnerItemLambda indexes the
        // same list, so the indices always stay within range.
        lazyListScope.c(
            partnersList.size,
            null,
            IndexedItemLambda(nullKeyLambda, partnersList),
            b0_2.e(-632812321, true, GiftPartnerItemLambda(partnersList, onEventRef, changed2))
                as Function4<LazyItemScope, Int, l0.l_2, Int, Unit>
        )
    }
}
