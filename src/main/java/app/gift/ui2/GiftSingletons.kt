package app.gift.ui2

import h0.k5_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import app.style.TextStyles
import w.b0_2

class GiftSingletons {
    companion object {
        val instance: GiftSingletons? = null
        /**
         * Built once when the class loads, so every GiftTopBar reads this same wrapper around
         * PlaceholderLambda.instance as its title content.
         */
        var contentLambda: Function2<l0.l_2, Int, Unit> =
            b0_2.e(-401899699, false, PlaceholderLambda.instance) as Function2<l0.l_2, Int, Unit>
    }
}

class PlaceholderLambda : Lambda<Unit>(2), Function2<l0.l_2, Int, Unit> {
    companion object {
        val instance: Function2<l0.l_2, Int, Unit> = PlaceholderLambda()
    }

    override fun invoke(it: l0.l_2, i: Int) {
        // 0xb keeps bits 1, 2 and 8. For example, i = 6 gives 2, so the caption is skipped only if
        // it.i() also holds.
        if ((i and 0xb) != 2 || !it.i()) {
            k5_2.c(
                l0.e_2.i(2131953155, it, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyles.caption, it, 0, 196608, 32766
            )
        } else {
            it.I()
        }
    }
}
