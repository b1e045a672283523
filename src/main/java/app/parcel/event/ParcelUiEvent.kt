/*
 * Defines the closed set of one-off UI requests (dialogs, alerts, navigation and selection
 * clearing) as a sealed hierarchy, so a `when` over it can be exhaustive. The login pair has the
 * same fields as ParcelAction.LogInPopUpEvent, and AlertEvent groups the two title-and-message
 * alerts.
 */
package app.parcel.event

import com.app.dravano.lanberix.data.model.ConsigneeDetails
import com.app.dravano.lanberix.data.model.Reasons
import com.app.dravano.lanberix.data.model.ReasonsResponse
import com.app.dravano.lanberix.data.model.SchedulingOption

sealed class ParcelUiEvent {
    data class ShowLoginPopUp(val parcelCNNumber: String, val consigneeDetails: ConsigneeDetails) : ParcelUiEvent()
    data class ShowLoginPopUpLoggedUser(val parcelCNNumber: String, val consigneeDetails: ConsigneeDetails) : ParcelUiEvent()
    /**
     * Sealed subgroup, so a handler can treat both alerts in one branch; as data classes, two
     * alerts with equal title and message compare equal.
     */
    sealed class AlertEvent : ParcelUiEvent() {
        data class RescheduleAlert(val title: String, val message: String) : AlertEvent()
        data class CancelReasonAlert(val title: String, val message: String) : AlertEvent()
    }
    /**
     * Carries the same three fields as ParcelAction.RescheduleParcel.
     */
    data class ShowSchedulingDialog(val parcelId: String, val selectedOption: Int, val deliveryOptions: List<SchedulingOption>) : ParcelUiEvent()
    object ClearSelection : ParcelUiEvent()
    data class ShowSuccessDialog(val title: String, val message: String) : ParcelUiEvent()
    object ShowDefaultDialog : ParcelUiEvent()
    data class  NavigateToClaimRewardSuccess(val title: String, val message: String) : ParcelUiEvent()
    data class ShowCancelReasonSelectionDialog(val reasons: ReasonsResponse, val parcelId: String) : ParcelUiEvent()
    /**
     * The reasons are passed as an ArrayList, unlike the List used by the scheduling events.
     */
    data class NavigateToReturnParcelDialog(val parcelId: String,val dialogTitle: String,val returnReasons: ArrayList<Reasons>) : ParcelUiEvent()
    data class NavigateToExchangeParcelDialog(val parcelId: String,val dialogTitle: String,val exchangeReasons: ArrayList<Reasons>) : ParcelUiEvent()
    object HideDialog : ParcelUiEvent()
    /** The parcel was secured with its PIN: the success dialog of LanberixNavigationHandler. */
    object ShowSuccessDialogHasBeenSecured : ParcelUiEvent()
}
