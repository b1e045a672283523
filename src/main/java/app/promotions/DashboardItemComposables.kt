package app.promotions

import a0.r1_2
import a0.w1_2
import com.app.dravano.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import w.b0_2
import androidx.compose.ui.Modifier
import z.n_2

object DashboardItemComposables {
    /**
     * The header and footer lambdas differ only in their key. Each emits one element sized by
     * R.dimen.spacing_small, so the gap above and below the items matches.
     */
    val itemHeaderLambda: Function3<LazyItemScope, Composer, Int, Unit> = b0_2.e(1704325858, false, object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
            if ((changed and 0x51) != 16 || !composer.i()) {
                w1_2.a(r1_2.n(Modifier, n_2.h(R.dimen.spacing_small, composer, 0)), composer, 0)
            } else {
                composer.I()
            }
        }
    }) as Function3<LazyItemScope, Composer, Int, Unit>
    val itemFooterLambda: Function3<LazyItemScope, Composer, Int, Unit> = b0_2.e(-843020789, false, object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int): Unit {
            if ((changed and 0x51) != 16 || !composer.i()) {
                w1_2.a(r1_2.n(Modifier, n_2.h(R.dimen.spacing_small, composer, 0)), composer, 0)
            } else {
                composer.I()
            }
        }
    }) as Function3<LazyItemScope, Composer, Int, Unit>
}
