/*
 * Turns each ParcelAction from the parcel screen into work on one LanberixViewModel. Most actions
 * map directly to a navigate call with a ParcelUiEvent, and one only changes the dialog flag.
 * Return, exchange and cancel first check the reasons the view model holds for a single parcel.
 * They open their dialog at once when those reasons belong to the parcel being acted on, and
 * launch a fetch otherwise. Claiming a reward also runs as a coroutine.
 */
package app.parcel.nav

import androidx.lifecycle.viewModelScope
import app.lanberix.actions.claimRewardCoroutine
import app.lanberix.actions.FetchCancelReasons
import app.lanberix.actions.FetchExchangeReasons
import app.lanberix.actions.FetchReturnReasons
import com.app.dravano.lanberix.data.model.ClaimParcelRewardRequest
import com.app.dravano.lanberix.presentation.LanberixViewModel
import app.parcel.event.ParcelUiEvent
import app.parcel.event.ParcelAction
import kotlinx.coroutines.launch

/**
 * Maps ParcelAction onto the shared LanberixViewModel. Fetches run in viewModelScope, so they outlive
 * recomposition and stop when the view model is cleared.
 */
internal class LanberixEventsHandler(private val receiver: LanberixViewModel) : Function1<ParcelAction, Unit> {
    override fun invoke(event: ParcelAction) {
        when (event) {
            ParcelAction.DismissAction -> {
                receiver.navigate(ParcelUiEvent.ClearSelection)
            }
            is ParcelAction.RescheduleParcel -> {
                receiver.navigate(
                    ParcelUiEvent.ShowSchedulingDialog(
                        event.parcelId, event.selectedOption, event.deliveryOptions
                    )
                )
            }
            is ParcelAction.ReturnParcel -> {
                val pending = receiver.pendingReturnReasons
                // The held value pairs a parcel id with its reasons, and both conditions must
                // hold. With pending ("P1", reasons), a return on P1 opens the dialog at once. A
                // return on P2, or any return when no reasons are held, falls through to the
                // fetch.
                if (pending?.second != null && pending.first == event.parcelId) {
                    receiver.navigate(
                        ParcelUiEvent.NavigateToReturnParcelDialog(
                            event.parcelId, pending.second.title, pending.second.reasonsList
                        )
                    )
                } else {
                    // The fetch is left to FetchReturnReasons; this branch itself sends no
                    // navigation event.
                    receiver.viewModelScope.launch {
                        FetchReturnReasons(receiver, event.parcelId)
                    }
                }
            }
            is ParcelAction.Exchange -> {
                val pending = receiver.pendingExchangeReasons
                // This is the same id-and-reasons check as for returns, made against the exchange
                // reasons.
                if (pending?.second != null && pending.first == event.parcelId) {
                    receiver.navigate(
                        ParcelUiEvent.NavigateToExchangeParcelDialog(
                            event.parcelId, pending.second.title, pending.second.reasonsList
                        )
                    )
                } else {
                    receiver.viewModelScope.launch {
                        FetchExchangeReasons(receiver, event.parcelId)
                    }
                }
            }
            is ParcelAction.CancelParcel -> {
                val pending = receiver.pendingCancelReasons
                if (pending?.second != null && pending.first == event.parcelId) {
                    // Unlike the return and exchange branches, this one passes the whole held
                    // reasons value into the event rather than its title and list.
                    receiver.navigate(ParcelUiEvent.ShowCancelReasonSelectionDialog(pending.second, event.parcelId))
                } else {
                    receiver.viewModelScope.launch {
                        FetchCancelReasons(receiver, event.parcelId)
                    }
                }
            }
            ParcelAction.RefreshParcels -> {
                // This clears the flag that the details screen reads as showAlert, and sends no
                // navigation event.
                receiver.isDialogVisible.value = false
            }
            ParcelAction.LoadParcels -> {
                receiver.navigate(ParcelUiEvent.ShowDefaultDialog)
            }
            is ParcelAction.LogInPopUpEvent.ShowLogInPopUp -> {
                receiver.navigate(
                    ParcelUiEvent.ShowLoginPopUp(
                        event.parcelCNNumber, event.consigneeDetails
                    )
                )
            }
            is ParcelAction.LogInPopUpEvent.ShowLogInPopUpLoggedUser -> {
                receiver.navigate(
                    ParcelUiEvent.ShowLoginPopUpLoggedUser(
                        event.parcelCNNumber, event.consigneeDetails
                    )
                )
            }
            is ParcelAction.ClaimReward -> {
                // The request carries only the parcel id. The claim runs later inside the launched
                // coroutine, so this call returns at once.
                val request = ClaimParcelRewardRequest(event.parcelId)
                receiver.viewModelScope.launch {
                    claimRewardCoroutine(receiver, request)
                }
            }
        }
    }
}
