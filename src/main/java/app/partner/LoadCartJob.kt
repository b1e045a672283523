/*
 * Loads the cart for the saved address and reports the outcome through cartStatusEvent,
 * basketLiveData and messageEvent.
 */
package app.partner

import com.app.dravano.R
import com.app.dravano.application.Constants
import app.viewmodel2.SingleEvent

class LoadCartJob(private val viewModel: PartnerViewModel) {
    suspend fun run() {
        viewModel.cartStatusEvent.postValue(Constants.LoadingState.LOADING)

        // With no saved address, both areaId and addressId are null when passed to loadCart.
        val areaId = viewModel.userRepository.addressLiveData.value?.areaId
        val addressId = viewModel.userRepository.addressLiveData.value?.id
        val response = viewModel.cartRepository.loadCart(areaId, addressId, null, false, false, false, null, null, null)
        if (response.isSuccessful) {
            // SUCCESS is set before the status is checked. Null data then moves it to FAILURE,
            // while status false leaves SUCCESS in place and shows a message.
            viewModel.cartStatusEvent.setValue(Constants.LoadingState.SUCCESS)
            if (response.status) {
                if (response.data == null) {
                    viewModel.cartStatusEvent.postValue(Constants.LoadingState.FAILURE)
                } else {
                    viewModel.basketLiveData.setValue(response.data)
                }
            } else {
                viewModel.messageEvent.setValue(SingleEvent(response.message ?: viewModel.resourceProvider.getString(R.string.error_unexpected), null))
            }
        } else {
            viewModel.cartStatusEvent.postValue(Constants.LoadingState.FAILURE)
        }
    }
}
