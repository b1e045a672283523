/*
 * Lays out the parcels screen from the callbacks and state captured in ParcelsScreenContent.
 * Calling an instance with padding shows a tracking panel, a pager of parcels (hidden while
 * loading), an optional empty-state message, and a screen-state layer drawn over them. User
 * actions leave only through the captured callbacks: typed text and viewed details go to
 * onTrackingNumberChanged, while paging and retry become ParcelsListingEvent values for
 * onParcelSelected.
 */
package app.parcel.summary

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parcel.event.ParcelsPagingState as ParcelsPageState
import app.search.AlertMessage
import app.search.ScreenStateContent
import app.search.TrackingPanel
import app.style.ColorTokens
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelsListingEvent
import kotlinx.coroutines.CoroutineScope

/** Scaffold content of the parcels screen together with the values it captures. */
@OptIn(ExperimentalMaterialApi::class)
class ParcelsScreenContent(
    val config: Constants.ScreenState,
    val onParcelSelected: (ParcelsListingEvent) -> Unit,
    val onTrackingNumberChanged: (String) -> Unit,
    val onSearchClick: () -> Unit,
    val listState: ParcelsPageState,
    val detailState: ParcelsPageState,
    val isLoading: State<Boolean>,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val showEmptyState: State<Boolean>
)

/**
 * The operator invoke extension lets a held instance be called directly as content(padding),
 * keeping the composable apart from the plain holder class.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
operator fun ParcelsScreenContent.invoke(paddingValues: PaddingValues) {
    /**
     * Box stacks its children, so ScreenStateContent, declared after the Column, draws over the
     * whole content area instead of below it.
     */
    Box(modifier = Modifier.padding(paddingValues)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.ScreenBackground)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arguments are positional; typed text is forwarded to onTrackingNumberChanged and the
            // search action goes straight to onSearchClick.
            TrackingPanel(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                false,
                "Track Your Parcel",
                "Track parcels by entering your tracking number",
                false,
                { onTrackingNumberChanged.invoke(it) },
                true,
                FocusRequester(),
                null,
                onSearchClick
            )

            // Reading isLoading.value during composition subscribes to the State, so the pager
            // leaves while it is true and returns when it turns false.
            if (!isLoading.value) {
                // Paging requests are wrapped as LoadParcels events, and viewing details reuses
                // the tracking-number callback, as if the user had typed that value.
                ParcelsPager(
                    modifier = Modifier.fillMaxSize(),
                    allParcelsPagingState = listState,
                    deliveredParcelsPagingState = detailState,
                    fetchMoreParcels = { onParcelSelected(ParcelsListingEvent.LoadParcels(it)) },
                    onViewDetails = {
                        onTrackingNumberChanged.invoke(it)
                    },
                    onViewOptions = ParcelIdActionHandler(coroutineScope, sheetState)
                )
            }

            // Checked apart from isLoading, so the message can show alongside the pager or during
            // loading.
            if (showEmptyState.value) {
                AlertMessage(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 32.dp),
                    title = stringResource(id = R.string.ui_feature_parcel_no_packages),
                    message = stringResource(id = R.string.ui_feature_parcel_you_dont_have_any_packages)
                )
            }
        }

        val modifierContent = Modifier.fillMaxSize()
        // Retry from this layer is sent as ParcelsListingEvent.Retry through the same
        // onParcelSelected callback used for paging.
        ScreenStateContent(
            modifier = modifierContent,
            screenState = config,
            onRetryButtonCLick = { onParcelSelected.invoke(ParcelsListingEvent.Retry) }
        )
    }
}
