package app.gift.ui2

import a0.f1_2
import a0.g1_2
import a0.r1_2
import android.annotation.SuppressLint
import androidx.appcompat.app.d0_2
import androidx.compose.ui.graphics.Color
import com.app.dravano.gift.data.model.GiftPartner
import cb.GiftPartnerEvent
import h0.b4_2
import h0.r2_2
import j0.l0_2
import kotlin.Unit
import w.b0_2
import z.n_2
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The lint check is silenced because contentLambda receives paddingValues but never applies them.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
fun GiftPartnersScreen(
    giftPartners: List<GiftPartner>,
    onEvent: Function1<GiftPartnerEvent, Unit>,
    composer: l0.l_2,
    changed: Int
) {
    val restartComposer = composer.h(-166895777)
    val topBarLambda: Function2<l0.l_2, Int, Unit> =
        { topBarComposer: l0.l_2, bits: Int ->
            if ((bits and 0xb) == 2 && topBarComposer.i()) {
                topBarComposer.I()
            } else {
                // Remembers the back-click callback, recreating it when onEvent changes
                topBarComposer.x(1157296644)
                val eventChanged = topBarComposer.P(onEvent)
                var onBackClick = topBarComposer.y()
                if (eventChanged || onBackClick == l0.l_2.a_2.b) {
                    onBackClick = EventDispatchLambda(onEvent)
                    topBarComposer.q(onBackClick)
                }
                topBarComposer.O()
                GiftTopBar(onBackClick as Function0<Unit>, topBarComposer, 0)
            }
        }
    val contentLambda: Function3<f1_2, l0.l_2, Int, Unit> =
        { paddingValues: f1_2, contentComposer: l0.l_2, bits: Int ->
            if ((bits and 0x51) == 16 && contentComposer.i()) {
                contentComposer.I()
            } else {
                val modifierPadding = r1_2.g(androidx.compose.ui.Modifier, 0.0f, 1)
                // The same dimension 2131165783 sets the item gap, all four values passed to g1_2,
                // the scaffold offset and the back icon size. Changing one resource changes them
                // all.
                val spacedBy = a0.c_2.g(n_2.h(2131165783, contentComposer, 0))
                val paddingSpacing = n_2.h(2131165783, contentComposer, 0)
                val verticalSpacing = n_2.h(2131165783, contentComposer, 0)
                // changed is passed down so that GiftPartnerItemLambda can forward its 0x70 bits
                // to each card.
                b0.h_2.b(
                    modifierPadding,
                    null,
                    g1_2(paddingSpacing, verticalSpacing, paddingSpacing, verticalSpacing, null),
                    false,
                    spacedBy,
                    null,
                    null,
                    false,
                    GiftListBuilderLambda(giftPartners, onEvent, changed),
                    contentComposer,
                    6,
                    234
                )
            }
        }
    val scaffoldModifier = d0_2
        .s(
            androidx.compose.ui.Modifier,
            0.0f,
            n_2.h(2131165783, restartComposer, 0),
            0.0f,
            0.0f,
            13
        )
    val modifier = r1_2.g(scaffoldModifier, 0.0f, 1)
    r2_2.a(
        modifier,
        null, b0_2.d(restartComposer, 998280932, true, topBarLambda) as Function2<l0.l_2, Int, Unit>, null, null, null,
        0, false, null, false, null, 0.0f, 0L, 0L, 0L,
        h0.h_2.g(2131099690, restartComposer, 0), 0L,
        b0_2.d(restartComposer, -788989795, true, contentLambda) as Function3<f1_2, l0.l_2, Int, Unit>,
        restartComposer, 384, 12582912, 98298
    )
    // If k() returns a scope, it gets a lambda that calls this function again with the same list
    // and callback. changed or 1 sets bit 0 on that call, so 0 becomes 1.
    val scope = restartComposer.k()
    if (scope != null) {
        scope.a { updateComposer: l0.l_2, _: Int ->
            GiftPartnersScreen(giftPartners, onEvent, updateComposer, changed or 1)
        }
    }
}

fun GiftTopBar(onBackClick: Function0<Unit>, composer: l0.l_2, changed: Int) {
    val restartComposer = composer.h(-1069379050)
    // The low bits are derived only when changed leaves 0xe clear. For example, with changed = 0,
    // P true gives dirty 4, and 4 and 0xb = 0, so the bar is built. P false gives 2, which is
    // skipped if i() holds.
    val dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.P(onBackClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && restartComposer.i()) {
        restartComposer.I()
    } else {
        restartComposer.x(-492369756)
        // This has no key, so one p_2 is created on first pass and reused afterwards.
        // BackButtonLambda receives that same instance for its clickable modifier.
        var remembered = restartComposer.y()
        if (remembered == l0.l_2.a_2.b) {
            remembered = MutableInteractionSource()
            restartComposer.q(remembered)
        }
        restartComposer.O()
        val interactionSource = remembered as MutableInteractionSource
        val endContent: Function2<l0.l_2, Int, Unit> = { barComposer: l0.l_2, bits: Int ->
            if ((bits and 0xb) == 2 && barComposer.i()) {
                barComposer.I()
            } else {
                // This is the shared caption content, so no new title lambda is built per
                // recomposition.
                val titleContent = GiftSingletons.contentLambda
                val backButton = b0_2.d(barComposer, 203875083, true, BackButtonLambda(interactionSource, onBackClick))
                j0.b_2.a(
                    titleContent,
                    null,
                    backButton as Function2<l0.l_2, Int, Unit>,
                    null,
                    l0_2.a(Color.f, 0L, 0L, 0L, 0L, barComposer, 30),
                    null,
                    barComposer,
                    390,
                    42
                )
            }
        }

        b4_2.a(
            null, null, 0L, 0L, null, 8,
            b0_2.d(restartComposer, -282924462, true, endContent) as Function2<l0.l_2, Int, Unit>,
            restartComposer, 1769472, 31
        )
    }
    val scope = restartComposer.k()
    if (scope != null) {
        // This is invoked again with the same onBackClick, and bit 0 is set in changed.
        scope.a { updateComposer: l0.l_2, _: Int ->
            GiftTopBar(onBackClick, updateComposer, changed or 1)
        }
    }
}
