/*
 * Draws a close icon whose tap calls onClose without showing a ripple or other indication. The
 * icon is sized by dimension resources and has a gap at its start.
 */
package app.parcel.ui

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
import com.app.dravano.R

/**
 * Renders a close icon that can be tapped without a ripple indication.
 *
 * @param onClose callback invoked when the button is tapped
 */
@Composable
fun CloseButtonContent(onClose: () -> Unit) {
    // remember keeps the same interaction source across recompositions, so clickable is not handed
    // a new one on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes before padding in the chain, so the tappable area also covers the start
    // padding. The null contentDescription gives the icon no spoken label.
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClose() },
            )
            .padding(start = dimensionResource(R.dimen.dimen15dp))
            .size(dimensionResource(R.dimen.dimen11dp)),
    )
}
