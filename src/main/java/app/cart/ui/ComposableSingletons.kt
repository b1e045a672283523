package app.cart.ui

import androidx.compose.runtime.Composer
import composable.ComposableLambdaFactory
import layout.ModifierExt
import layout.SpacerComposables
import androidx.compose.foundation.lazy.LazyItemScope
import app.viewmodel.ViewModelProviderHelper
import androidx.compose.ui.Modifier

/**
 * Each lambda is built once when the object is first used, and every caller shares that instance.
 */
object ComposableSingletons {
    /**
     * This lambda and itemLabelLambda draw the same fixed-size spacer; only their factory keys
     * differ.
     */
    var itemIconLambda: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdaFactory.lambdaInstance(1994068919, false, object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            // Draws the spacer unless the change flags match the skip pattern and the composer is
            // skipping; in that case it jumps to the group end.
            if ((changed and 0x51) != 16 || !composer.skipping) {
                SpacerComposables.spacer(
                    ModifierExt.withSize(Modifier, ViewModelProviderHelper.dimension(2131165697, composer, 0)),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<LazyItemScope, Composer, Int, Unit>

    var itemLabelLambda: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdaFactory.lambdaInstance(-444849568, false, object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) != 16 || !composer.skipping) {
                SpacerComposables.spacer(
                    ModifierExt.withSize(Modifier, ViewModelProviderHelper.dimension(2131165697, composer, 0)),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<LazyItemScope, Composer, Int, Unit>
}
