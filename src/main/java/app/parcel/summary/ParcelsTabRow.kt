/*
 * Shows parcel lists as a row of filter tabs above a horizontal pager. The pager's current page
 * decides which tab is highlighted. Tapping a tab scrolls the pager to the page whose index equals
 * that tab's ParcelFilterTitle ordinal, so tab order and page order both follow the enum ordinals.
 * Each page picks its paging state and its ParcelFilter from that ordinal.
 */
package app.parcel.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fantasy.ui.showFilterOption
import app.parcel.event.ParcelsPagingState
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelFilter
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelFilterTitle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import theme.PaletteColors

/**
 * Component to show the Parcels Tab Bar (All and Delivered).
 */
@Composable
fun ParcelsTabRow(
    modifier: Modifier = Modifier,
    tabs: Array<ParcelFilterTitle> = ParcelFilterTitle.values(),
    selectedIndex: Int,
    onTabSelection: (ParcelFilterTitle) -> Unit
) {
    // Each option gets weight 1f from the Row scope, so all tabs share the row width equally.
    Row(modifier = modifier) {
        // The highlight compares the enum ordinal, not the array index, with selectedIndex, so it
        // still matches the pager page if the tabs array is reordered.
        tabs.forEachIndexed { index, tab ->
            val isSelected = tab.ordinal == selectedIndex

            // Round only the outer corners of the first and last tabs.
            val cardShape = if (index == tabs.lastIndex) {
                // With tabs [ALL, DELIVERED], DELIVERED is at lastIndex 1 and gets rounded end
                // corners.
                RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp)
            } else {
                // Every tab that is not last, here ALL at index 0, gets rounded start corners.
                RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp)
            }

            // The click reports the tab itself, not its index, and leaves it to the caller to act
            // on the selection.
            showFilterOption(
                modifier = Modifier
                    .height(32.dp)
                    .weight(weight = 1f),
                cardShape = cardShape,
                isSelected = isSelected,
                titleText = stringResource(id = tab.title),
                borderColor = PaletteColors.Border,
                onOptionClicked = { onTabSelection(tab) }
            )
        }
    }
}

/**
 * Component to show the Parcels Tab Content (All and Delivered).
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ParcelsPager(
    modifier: Modifier = Modifier,
    allParcelsPagingState: ParcelsPagingState,
    deliveredParcelsPagingState: ParcelsPagingState,
    fetchMoreParcels: (ParcelFilter) -> Unit,
    onViewDetails: (parcelID: String) -> Unit,
    onViewOptions: (parcelID: String) -> Unit,
) {
    // A coroutine scope is needed because scrollToPage suspends, while the tab click callback does
    // not.
    val scope = rememberCoroutineScope()
    // The pager's state is kept across recompositions, and the tab row reads its currentPage as
    // the selection.
    val pagerState = rememberPagerState()

    // The pager below takes the height left under the tabs through weight(1f).
    Column(modifier = modifier.fillMaxWidth(),) {

        // Tabs Row.
        ParcelsTabRow(
            modifier = Modifier.padding(bottom = 16.dp),
            selectedIndex = pagerState.currentPage,
            onTabSelection = { tab -> scope.launch { pagerState.scrollToPage(tab.ordinal) } }
        )

        // Pager.
        HorizontalPager(
            modifier = Modifier.weight(1f),
            count = ParcelFilterTitle.values().size,
            state = pagerState
        ) { page ->

            if (page == ParcelFilterTitle.ALL.ordinal) {
                // canFetchMore is true only while this page is the one currently shown, so a page
                // the pager composes off screen is told it may not load more.
                ParcelListScreen(
                    modifier = Modifier.fillMaxWidth(),
                    lanberixPagingState = allParcelsPagingState,
                    canFetchMore = pagerState.currentPage == page,
                    onViewDetails = onViewDetails,
                    onViewOptions = onViewOptions,
                    fetchMoreParcels = { fetchMoreParcels(ParcelFilter.ALL) },
                )
            } else if (page == ParcelFilterTitle.DELIVERED.ordinal) {
                // Delivered parcels follow the same rule. A page whose ordinal matches neither
                // branch shows nothing.
                ParcelListScreen(
                    modifier = Modifier.fillMaxWidth(),
                    lanberixPagingState = deliveredParcelsPagingState,
                    canFetchMore = pagerState.currentPage == page,
                    onViewDetails = onViewDetails,
                    onViewOptions = onViewOptions,
                    fetchMoreParcels = { fetchMoreParcels(ParcelFilter.DELIVERED) },
                )
            }
        }
    }
}
