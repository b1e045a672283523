/*
 * Hosts the parcel details in a scaffold with a back button, and wires loading, refreshing,
 * searching and retrying to the caller's callbacks. The parcel is fetched by id once when the
 * screen enters composition and again each time shouldRefresh turns true. When there is no id,
 * focus goes to the search field so the user can type one. A loading and error layer from
 * ScreenStateContent is stacked over the details, and its retry button repeats the fetch for the
 * same id.
 */
package app.parcel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.app.dravano.application.Constants
import com.app.dravano.lanberix.data.model.Parcel
import com.app.dravano.lanberix.data.model.RiderRatingRequest
import app.search.ScreenStateContent
import app.parcel.event.ParcelAction
import app.parcel.event.SecurePinEvent
import theme.ScreenBackground
import verification.VerificationState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParcelScreen(
    parcel: Parcel?,
    screenState: Constants.LoadingState,
    parcelId: String?,
    getParcelDetailsById: (String) -> Unit,
    isSearchEnabled: Boolean,
    shouldRefresh: Boolean,
    isVerifiable: Boolean,
    canRate: Boolean,
    showAlert: Boolean,
    parcelVerificationState: VerificationState,
    onEvent: (ParcelAction) -> Unit,
    onPawPointsViewBtnClick: (SecurePinEvent) -> Unit,
    onSearchClick: (String) -> Unit,
    onSaveFeedback: (RiderRatingRequest) -> Unit,
    onBackPress: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition; it is handed down to the search
    // field in the panel and is the one the no-id effect below focuses.
    val focusRequester = remember { FocusRequester() }

    // Loads the given parcel
    LaunchedEffect(true) {
        // A null id leaves the screen empty apart from the search panel, which then gets focus.
        if (parcelId != null)
            getParcelDetailsById(parcelId)
    }
    // This runs in an effect keyed on shouldRefresh, once each time it turns true, not on every
    // recomposition. The parcel list is refreshed even when there is no parcelId.
    LaunchedEffect(shouldRefresh) {
        if (shouldRefresh) {
            // The details fetch is requested before the RefreshParcels event is sent, and the
            // event is sent even when the fetch is skipped.
            if (parcelId != null)
                getParcelDetailsById(parcelId)
            onEvent(ParcelAction.RefreshParcels)
        }
    }
    Scaffold(topBar = {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = onBackPress) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
        )
    }, backgroundColor = ScreenBackground) { paddingValues ->
        // Requests focus when there is no id, from this body: the Scaffold composes it (and the
        // search field the requester is attached to) only when measuring, after the effect above.
        LaunchedEffect(true) { if (parcelId == null) focusRequester.requestFocus() }
        // In a Box, children drawn later sit on top, so ScreenStateContent is layered over the
        // details while it shows loading or error content.
        Box(modifier = Modifier.padding(paddingValues)) {
            ParcelDetails(
                modifier = Modifier.padding(16.dp),
                parcel = parcel,
                isSearchEnabled = isSearchEnabled,
                parcelVerificationState = parcelVerificationState,
                isVerifiable = isVerifiable,
                canRate = canRate,
                onDetailsEvent = onPawPointsViewBtnClick,
                onEvent = onEvent,
                onSearchClick = { onSearchClick(it); focusManager.clearFocus() },
                onSaveFeedback = onSaveFeedback,
                showAlert = showAlert,
                focusRequester = focusRequester,
                searchQuery = parcelId
            )
            ScreenStateContent(
                modifier = Modifier.fillMaxSize(),
                screenState = screenState,
                onRetryButtonCLick = remember<() -> Unit>(getParcelDetailsById, parcelId) {
                    { parcelId?.let(getParcelDetailsById) }
                }
            )
        }
    }
}
