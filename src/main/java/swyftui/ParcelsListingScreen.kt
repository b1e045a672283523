/*
 * Renders the parcel tracking screen as stateless Compose UI. The load state and both paging
 * states come in as parameters, and every user action leaves through a callback. The caller owns
 * all state and must pass new values in for the screen to change. When the pager needs more items,
 * it calls onEvent directly with the filter of the list that ran out.
 */
package swyftui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parcel.event.ParcelsPagingState
import app.parcel.summary.ParcelsPager
import app.style.ColorTokens
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelFilter

/**
 * The parcels listing: a top bar with back and "track new parcel", then the All / Delivered pager.
 * [onEvent] asks for the next page of one list. When [isProcessing] turns true (an action on a
 * parcel finished), [onRefresh] reloads both lists. A spinner covers the lists while [loadState]
 * is LOADING.
 */
@Composable
fun ParcelsListingScreen(
    loadState: Constants.LoadingState,
    onEvent: (ParcelFilter) -> Unit,
    parcelsAll: ParcelsPagingState,
    parcelsDelivered: ParcelsPagingState,
    onOpenParcel: (String?) -> Unit,
    isProcessing: Boolean,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onAddParcelClick: () -> Unit
) {
    // The effect is keyed on isProcessing, so it restarts only when that value changes. onRefresh
    // therefore runs once per switch to true, including a first composition with true, and not on
    // every recomposition. A switch back to false restarts the effect, which then does nothing.
    LaunchedEffect(isProcessing) {
        if (isProcessing) onRefresh()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.shipment_tracking)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = onAddParcelClick) {
                        Text(text = stringResource(id = R.string.label_track_new_parcel))
                    }
                },
                backgroundColor = Color.White
            )
        },
        backgroundColor = ColorTokens.ScreenBackground
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The 16 dp padding is added inside the Scaffold's padding, which is already applied
            // on the Box.
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                // Details and options both forward the tapped parcel's value unchanged to
                // onOpenParcel, so the caller cannot tell the two taps apart.
                ParcelsPager(
                    modifier = Modifier.fillMaxWidth(),
                    allParcelsPagingState = parcelsAll,
                    deliveredParcelsPagingState = parcelsDelivered,
                    fetchMoreParcels = onEvent,
                    onViewDetails = { onOpenParcel(it) },
                    onViewOptions = { onOpenParcel(it) }
                )
            }
            // The spinner sits after the Column in the same Box, so it draws centred over the
            // pager. In any other state only the lists show.
            if (loadState == Constants.LoadingState.LOADING) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = ColorTokens.primary
                )
            }
        }
    }
}
