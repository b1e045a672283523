/*
 * Renders one parcel's details under a search panel and hands all user actions to the caller
 * through callbacks, keeping no state of its own apart from the scroll position. The scroll
 * position of the inner content column decides whether the panel collapses to its bottom search
 * field. With a parcel present, the column stacks, in order, an optional secure-parcel block, the
 * details section, an optional rider rating card, an optional exchange tracking card, the status
 * journey and the action buttons. The feedback alert is drawn after all of this whenever showAlert
 * is set, whether or not a parcel is present.
 */
package app.parcel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.dravano.R
import com.app.dravano.lanberix.data.model.Parcel
import com.app.dravano.lanberix.data.model.ParcelOrderType
import com.app.dravano.lanberix.data.model.RiderRatingRequest
import com.app.dravano.lanberix.data.model.ShipmentStatus
import app.search.AlertMessage
import app.search.TrackingPanel
import app.parcel.event.ParcelAction
import app.parcel.event.SecurePinEvent
import verification.VerificationState

@Composable
fun ParcelDetails(
    modifier: Modifier = Modifier,
    parcel: Parcel?,
    isSearchEnabled: Boolean,
    parcelVerificationState: VerificationState,
    isVerifiable: Boolean,
    canRate: Boolean,
    onDetailsEvent: (SecurePinEvent) -> Unit,
    onEvent: (ParcelAction) -> Unit,
    onSearchClick: (String) -> Unit,
    onSaveFeedback: (RiderRatingRequest) -> Unit,
    showAlert: Boolean,
    focusRequester: FocusRequester,
    searchQuery: String?
) {
    val scrollState = rememberScrollState()
    // scrollState.value is in pixels, and derivedStateOf makes the panel recompose only when the
    // 290 threshold is crossed, not on every scrolled pixel; with no parcel the state is never
    // attached to a scroller, so it stays 0 and this stays false.
    val isScrolled by remember { derivedStateOf { scrollState.value >= 290 } }
    Column(modifier = modifier) {
        TrackingPanel(
            modifier = Modifier,
            showSearchField = true,
            title = stringResource(R.string.parcel_details),
            description = stringResource(R.string.dravano_lanberix),
            justShowBottomSearch = isScrolled,
            onSearchButtonClick = onSearchClick,
            isInputValid = isSearchEnabled,
            focusRequester = focusRequester,
            initialText = searchQuery,
            onTrackParcel = { }
        )
        if (parcel != null) {
            // The newest status is taken to be the last list entry; a null or empty list gives
            // null, so isDelivered is false.
            val currentStatus = parcel.statuses?.lastOrNull()
            val isDelivered = currentStatus?.key == ShipmentStatus.DELIVERED
            Spacer(modifier = Modifier.height(16.dp))
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // The comparison with true treats a null isSecured as not secured; both that and
                // isVerifiable must hold for either secure block to appear.
                if (parcel.parcelDetails.isSecured == true && isVerifiable) {
                    // COD orders go through the PIN verification flow, while every other order
                    // type just shows its verification code, as an empty string when it has none.
                    if (parcel.parcelDetails.orderType == ParcelOrderType.COD) {
                        showVerifyContent(parcelVerificationState = parcelVerificationState, onDetailsEvent = onDetailsEvent)
                    } else {
                        SecuredParcelCard(code = parcel.parcelDetails.verificationCode ?: "", modifier = Modifier)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                ParcelDetailsSection(
                    Modifier,
                    isDelivered,
                    "",
                    parcel,
                    isVerifiable,
                    canRate,
                    onEvent,
                )
                // Both flags are plain values read during this composition, and remember(parcel)
                // rebuilds the derived state only when a different parcel arrives; for example
                // isRateable false with a last rating of 4 still shows the card.
                val isRateable = parcel.riderDetails?.isRateable == true
                val hasRating = parcel.riderDetails?.ratingDetails?.lastOrNull()?.rating != null
                val showRating by remember(parcel){
                    derivedStateOf { isRateable || hasRating }
                }
                if (showRating) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // isRateable is passed as isLoading, so the card receives true only for a
                    // parcel that can still be rated.
                    RiderRatingCard(isLoading = isRateable, modifier = Modifier, parcel = parcel, onSubmit = onSaveFeedback)
                }
                // The card appears only for a parcel with no previous reference that carries an
                // exchange number, and tapping it searches that number through the same callback
                // as the search panel.
                if (parcel.parcelDetails.prevReferenceId == null && parcel.parcelDetails.exchangeCN != null) {
                    TrackParcelCard(modifier = Modifier
                        .padding(top = 14.dp)
                        .clickable { onSearchClick(parcel.parcelDetails.exchangeCN) })
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Reversing puts the newest status first, so statuses [Booked, InTransit,
                // Delivered] are listed Delivered, InTransit, Booked; an empty list skips the
                // journey entirely.
                parcel.statuses?.reversed()?.takeIf { it.isNotEmpty() }?.let { jobList ->
                    JourneyList(mParcelJourneyData = jobList)
                }
                // isVerifiable is passed as isVerified and canRate as isLoggedIn.
                parcelActions(
                    parcel = parcel,
                    modifier = Modifier.fillMaxWidth(),
                    isVerified = isVerifiable,
                    isLoggedIn = canRate,
                    onEvent = remember<(ParcelAction) -> Unit>(onEvent) { { onEvent(it) } }
                )
            }
        }
        if (showAlert) {
            AlertMessage(
                modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                title = stringResource(R.string.feedback),
                message = stringResource(R.string.thanks_for_your_feedback),
            )
        }
    }
}
