package app.gift.ui2

import a0.r1_2
import androidx.appcompat.app.d0_2
import h0.b1_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import x.t_2
import z.n_2
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * interactionSource is the single p_2 that GiftTopBar keeps, so this button reuses one source
 * across recompositions.
 */
class BackButtonLambda(
    private val interactionSource: MutableInteractionSource,
    private val onClick: Function0<Unit>
) : Lambda<Unit>(2), Function2<l0.l_2, Int, Unit> {

    override fun invoke(composer: l0.l_2, bits: Int) {
        if ((bits and 0xb) == 2 && composer.i()) {
            composer.I()
        } else {
            val icon = y.b_2.i(2131231280, composer, 0)
            // Remembers the click action, recreating it when onClick changes
            composer.x(1157296644)
            val clickChanged = composer.P(onClick)
            var clickAction = composer.y()
            if (clickChanged || clickAction == l0.l_2.a_2.b) {
                clickAction = UnitActionLambda(onClick)
                composer.q(clickAction)
            }
            composer.O()
            // The clickable modifier receives the stored UnitActionLambda rather than onClick
            // directly.
            val clickableModifier = t_2
                .c(
                    androidx.compose.ui.Modifier, interactionSource, null, false, null, null,
                    clickAction as Function0<Unit>,
                    28
                )
            // The start padding comes from dimension 2131165752.
            val paddingModifier = d0_2
                .s(
                    clickableModifier,
                    n_2.h(2131165752, composer, 0),
                    0.0f, 0.0f, 0.0f, 14
                )
            // The size reuses 2131165783, matching the list spacing and the scaffold offset.
            val sizedModifier = r1_2.l(
                paddingModifier,
                n_2.h(2131165783, composer, 0)
            )
            b1_2.a(icon, null, sizedModifier, 0L, composer, 56, 8)
        }
    }
}
