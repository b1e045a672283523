/*
 * Lays out one dot per page in a horizontal lazy row and gives the active color only to the dot
 * whose index equals currentPage. If currentPage is outside 0 until pageCount, every dot shows the
 * inactive color.
 */
package app.pager

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.style.ColorTokens

@Composable
internal fun PagerIndicatorRow(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    activeColor: Color = ColorTokens.indicatorActive,
    inactiveColor: Color = ColorTokens.indicatorInactive,
    dotSize: Dp
) {
    LazyRow(modifier = modifier.wrapContentWidth().wrapContentHeight()) {
        items(pageCount) { iteration ->
            PagerIndicatorDot(
                size = dotSize,
                color = if (iteration == currentPage) activeColor else inactiveColor
            )
            // A gap follows every dot except the last, so three dots get two gaps and no trailing
            // space. Each Spacer has 2 dp of padding on both sides, giving a 4 dp gap.
            if (iteration != pageCount-1) Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        }
    }
}
