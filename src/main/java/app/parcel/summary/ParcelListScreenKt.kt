/*
 * Shows a scrolling list of parcel cards from the paging state, with an empty-state message drawn
 * over it when there are no parcels and nothing is loading. Two derived flags read the list's
 * layout and the paging state, so they are recomputed only when the values they read change. A
 * launched effect restarts whenever the near-end flag or canFetchMore changes, and it calls
 * fetchMoreParcels when the loading check and both flags pass. The card callbacks are passed
 * through unchanged, so each card reports the parcel id to the caller.
 */
package app.parcel.summary

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parcel.event.ParcelsPagingState as ParcelFilter
import app.search.AlertMessage
import com.app.dravano.R
import parcel.ui.ParcelCard

@Composable
fun ParcelListScreen(
    modifier: Modifier = Modifier,
    lanberixPagingState: ParcelFilter,
    canFetchMore: Boolean,
    onViewDetails: (String) -> Unit,
    onViewOptions: (String) -> Unit,
    fetchMoreParcels: () -> Unit
) {
    // The list state is remembered, so the scroll position survives recomposition and both derived
    // flags can read its layout info.
    val listState = rememberLazyListState()
    // True once the list is scrolled to within two items of its end
    val hasMoreItems by remember {
        derivedStateOf {
            // With no visible items the index falls back to 0, so an empty list (total 0) gives 0
            // >= -2 and counts as near the end.
            val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // With 20 items, a last visible index of 18 gives 18 >= 20 - 2, so the flag turns true
            // two items before the end.
            lastVisibleItemIndex >= listState.layoutInfo.totalItemsCount - 2
        }
    }

    val showEmptyState by remember {
        derivedStateOf {
            // True only when there are no parcels and loading has finished, so the message does
            // not flash while the first page loads.
            lanberixPagingState.parcels.isEmpty() && !lanberixPagingState.isLoading.value
        }
    }

    // The effect is keyed only on the two flags, so isLoading is read at the moment it runs and
    // does not restart it by itself.
    LaunchedEffect(hasMoreItems, canFetchMore) {
        if (lanberixPagingState.isLoading.value && hasMoreItems && canFetchMore) {
            fetchMoreParcels()
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items have no key, so a card is tied to its position in the list, not to a parcel.
        items(lanberixPagingState.parcels) { parcel ->
            ParcelCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White, shape = RoundedCornerShape(12.dp)),
                parcel = parcel,
                onViewDetails = onViewDetails,
                onViewOptions = onViewOptions
            )
        }
    }

    // The message is drawn after the list, within the same parent, and gets its own full-size
    // modifier, not the caller's modifier.
    if (showEmptyState) {
        AlertMessage(
            modifier = Modifier.fillMaxSize(),
            iconRes = R.drawable.ic_empty_state,
            alpha = 0.3F,
            title = "",
            message = stringResource(id = R.string.parcel_history_empty_message)
        )
    }
}
