package carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A horizontally swiped row of [pageCount] pages; [content] draws the page at each index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageCarousel(
    modifier: Modifier = Modifier,
    pageCount: Int,
    content: @Composable (page: Int) -> Unit
) {
    val pagerState = rememberPagerState(pageCount = { pageCount })
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        content(page)
    }
}
