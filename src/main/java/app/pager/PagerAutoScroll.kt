/*
 * Shows a horizontal pager that moves forward one page after each interval and wraps from the last
 * page back to the first, with a page-dot indicator laid over its bottom center. The
 * LaunchedEffect keyed on the current page waits for the interval and then animates to the next
 * page. HorizontalPager and the indicator both read the same PagerState, so the active dot follows
 * both automatic and manual scrolling.
 */
package app.pager

import com.app.dravano.R
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerAutoScroll(
    modifier: Modifier = Modifier,
    interval: Long = 4000,
    state: PagerState = remember { PagerState() },
    count: Int,
    itemContent: @Composable (Int) -> Unit,
) {
    // This is true while the user is dragging the pager, and it decides which page index the
    // indicator treats as active.
    val isDragged by state.interactionSource.collectIsDraggedAsState()
    // Restarts on every page change, so the timer begins again after a manual swipe.
    LaunchedEffect(key1 = state.currentPage) {
        delay(interval)
        // Wraps around: with count 5 and current page 4, (4 + 1) % 5 gives 0. The count must be
        // above zero, because an Int remainder by zero throws.
        val nextPage = (state.currentPage + 1) % count
        // This suspends until the scroll settles, unless the effect is cancelled first.
        state.animateScrollToPage(nextPage)
    }
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        HorizontalPager(
            count = count,
            modifier = Modifier.fillMaxSize(),
            state = state
        ) { page ->
            itemContent(page)
        }
        Surface(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.dp_12))
                .align(Alignment.BottomCenter),
            shape = CircleShape,
            color = Color.Black.copy(alpha = 0.5f)
        ) {
            PagerIndicatorRow(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.dp_12),
                    vertical = dimensionResource(id = R.dimen.dp_5)
                ),
                pageCount = count,
                currentPage = if (isDragged) state.currentPage else state.targetPage,
                dotSize = dimensionResource(id = R.dimen.dp_8)
            )
        }
    }
}
