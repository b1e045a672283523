package app.gift.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

/**
 * Back icon of GiftTopBar. interactionSource is the single source that GiftTopBar keeps, so this
 * button reuses one source across recompositions; the click shows no indication.
 */
@Composable
fun BackButtonLambda(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // Remembers the click action, recreating it when onClick changes
    val clickAction = remember(onClick) { UnitActionLambda(onClick) }
    Icon(
        painter = painterResource(2131231280),
        contentDescription = null,
        // The start padding comes from dimension 2131165752; the size reuses 2131165783,
        // matching the list spacing and the scaffold offset.
        modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = clickAction)
            .padding(start = dimensionResource(2131165752))
            .size(dimensionResource(2131165783))
    )
}
