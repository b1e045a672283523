/*
 * Defines the closed set of parcel actions, so a `when` over ParcelAction can cover every case
 * without an else branch. The objects carry no data, the data classes carry a parcel id and any
 * scheduling choices, and the nested LogInPopUpEvent groups the two login-prompt requests.
 */
package app.parcel.event

import com.app.dravano.lanberix.data.model.ConsigneeDetails
import com.app.dravano.lanberix.data.model.SchedulingOption

sealed class ParcelAction {
    object DismissAction : ParcelAction()
    /**
     * selectedOption is a plain Int, and nothing here ties it to a valid index of deliveryOptions.
     */
    data class RescheduleParcel(val parcelId: String, val selectedOption: Int,val deliveryOptions: List<SchedulingOption>) : ParcelAction()
    data class ReturnParcel(val parcelId: String) : ParcelAction()
    data class Exchange(val parcelId: String) : ParcelAction() {
        override fun toString(): String {
            return "Exchange(parcelId=$parcelId)"
        }
    }
    data class CancelParcel(val parcelId: String) : ParcelAction()
    data class ClaimReward(val parcelId: String) : ParcelAction() {
        override fun toString(): String {
            return "ClaimReward(parcelId=$parcelId)"
        }
    }
    object RefreshParcels : ParcelAction()
    object LoadParcels : ParcelAction()

    /**
     * Nested sealed class, so a handler can match LogInPopUpEvent as one branch or its two cases
     * apart; both carry the same fields and differ only by type.
     */
    sealed class LogInPopUpEvent : ParcelAction() {
        data class ShowLogInPopUp(
            val parcelCNNumber: String,
            val consigneeDetails: ConsigneeDetails,
        ) : LogInPopUpEvent()

        data class ShowLogInPopUpLoggedUser(
            val parcelCNNumber: String,
            val consigneeDetails: ConsigneeDetails,
        ) : LogInPopUpEvent()
    }
}
