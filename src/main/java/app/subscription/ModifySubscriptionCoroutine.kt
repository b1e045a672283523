/*
 * Sends a modified subscription to the dairy repository and reports the outcome through the view
 * model. run builds a ModifySubscriptionRequest from the SubscriptionInfo, mapping its address
 * onto ShippingAddress lines, and must be called from a coroutine. Nothing is sent until the flow
 * is collected, and each emitted result updates the view model's baseline and navigation.
 */
package app.subscription

import app.pelviren.ui.postError
import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.ShippingAddress
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo
import com.app.dravano.milkVertical.data.model.remote.dairyModifySubscription.request.ModifySubscriptionRequest
import kotlinx.coroutines.flow.onStart

class ModifySubscriptionCoroutine(val viewModel: SubscriptionViewModel, val subscriptionInfo: SubscriptionInfo) {

    suspend fun run() {

        val flow = viewModel.dairyRepository.modifySubscription(
            ModifySubscriptionRequest(
                planKey = subscriptionInfo.subscriptionKey,
                autoRenew = subscriptionInfo.autoRenew,
                quantity = subscriptionInfo.quantity,
                timeSlotId = subscriptionInfo.timeSlot.id,
                deliveryAddress = ShippingAddress(
                    firstName = subscriptionInfo.address.firstName,
                    lastName = subscriptionInfo.address.lastName,
                    line1 = subscriptionInfo.address.location,
                    line2 = subscriptionInfo.address.areaName,
                    line4 = subscriptionInfo.address.cityName,
                    phoneNumber = subscriptionInfo.address.phoneNumber
                )
            )
        ).onStart {
            // Set when collection starts, before the request goes out.
            viewModel.loadState.value = Constants.LoadingState.LOADING
        }.mapErrors { response, _ ->
            // A server error response is shown to the user; anything else counts as a failure
            if (response != null) {
                // An error response still ends loading as SUCCESS; the message reaches the user
                // through errorEvent.
                viewModel.loadState.value = Constants.LoadingState.SUCCESS
                response.postError(null, viewModel.errorEvent)
            } else {
                viewModel.loadState.value = Constants.LoadingState.FAILURE
            }
        }

        flow.collect {
            // The submitted values become the new baseline, so checkForChanges sees no difference
            // and the apply flag is cleared next.
            viewModel.originalSubscriptionValues = subscriptionInfo.copy()
            viewModel.loadingLiveData.value = false
            // Tells the screen that the update finished.
            viewModel.navigationEvent.value = SingleEvent("subscriptionUpdated", null)
        }
    }
}
