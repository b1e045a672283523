/*
 * Draws one filled circle of the given size and color, which PagerIndicatorRow uses as a single
 * page dot.
 */
package app.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun PagerIndicatorDot(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color
) {
    // The clip to CircleShape comes before background, so the fill is drawn round rather than
    // square.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(color)
    )
}
