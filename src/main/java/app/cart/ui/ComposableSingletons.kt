package app.cart.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import layout.ModifierExt
import layout.SpacerComposables
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/**
 * Each lambda is built once when the object is first used, and every caller shares that instance.
 */
object ComposableSingletons {
    /**
     * This lambda and itemLabelLambda draw the same fixed-size spacer (the coupon row's leading and
     * trailing items).
     */
    var itemIconLambda: @Composable LazyItemScope.() -> Unit = {
        SpacerComposables.spacer(ModifierExt.withSize(Modifier, dimensionResource(2131165697)))
    }

    var itemLabelLambda: @Composable LazyItemScope.() -> Unit = {
        SpacerComposables.spacer(ModifierExt.withSize(Modifier, dimensionResource(2131165697)))
    }
}
