/*
 * Sends a quantity update for one store to the cart repository, using the saved address and the
 * pickup and wallet flags read from the view model, then turns the result into loading-state,
 * basket and event updates. loadingState is set to LOADING first and then ends as SUCCESS, FAILURE
 * or NONE, depending on which result outcome occurs.
 */
package app.checkout.tasks

import cart.CartViewModel

import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.data.network.APIResponse

class BasketRefresher(
    private val viewModel: CartViewModel,
    private val storeId: Int,
    private val value: Int
) {
    suspend fun refresh() {
        viewModel.loadingState.setValue(Constants.LoadingState.LOADING)
        val cartRepository = viewModel.cartRepository
        val userRepository2 = viewModel.userRepository
        
        val address = userRepository2.addressLiveData.getValue()
        val areaId = address?.areaId
        
        // Reads addressLiveData a second time to get the id; a null address makes both areaId and
        // id null.
        val address2 = userRepository2.addressLiveData.getValue()
        val id = address2?.id
        
        // A null screenTitle or isLoadingState counts as false, so with no title set the request
        // is not sent as self-pickup.
        val isPickup = viewModel.screenTitle.value?.equals("Pickup") ?: false
        val isLoading = viewModel.isLoadingState.value ?: false

        val result = cartRepository.updateBasketProductQuantity(
            storeId,
            value,
            areaId,
            id,
            isSelfPickup = isPickup,
            includeSavedCount = true,
            isPartialWallet = isLoading
        )
        if (result.isSuccessful) {
            viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
            if (result.status) {
                if (result.data != null) {
                    val basket = result.data;
                    cartRepository.basket.setValue(basket)
                } else {
                    // A successful result with a true status but no data still ends as FAILURE,
                    // after SUCCESS was set just above.
                    viewModel.loadingState.postValue(Constants.LoadingState.FAILURE)
                }
            } else {
                viewModel.loadingState.setValue(Constants.LoadingState.NONE)
                // Re-emit the current basket so observers refresh
                cartRepository.basket.setValue(cartRepository.basket.getValue())
                viewModel.apiResult.setValue(
                    SingleEvent(
                        APIResponse(
                            false,
                            result.message ?: viewModel.resources.getString(2131951963)
                        ),
                        null
                    )
                )
            }
        } else {
            viewModel.loadingState.setValue(Constants.LoadingState.NONE)
            // Re-emit the current basket so observers refresh
            cartRepository.basket.setValue(cartRepository.basket.getValue())
            // A null errorData and a null or empty message both become an empty string here, so
            // only a non-empty message is posted as a network error event.
            if (result.errorData?.message.orEmpty().isEmpty()) {
                viewModel.onRequestFailed()
            } else {
                result.errorData?.let { errorData ->
                    viewModel.networkErrorEvent.postValue(
                        SingleEvent(
                            errorData,
                            null
                        )
                    )
                }
            }
        }
    }
}
