package app.checkout.tasks

import cart.CartViewModel

import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.APIResponse
import com.app.dravano.v2.models.order.Basket

/** Refreshes the basket and stores it together with its partner category. */
class BasketUpdateAction(
    private val viewModel: CartViewModel,
    private val pickupRequest: Boolean?,
    private val vendorDeliveryId: Int?
) {
    /** Executes the refresh action. */
    suspend fun execute() {
        viewModel.loadingState.postValue(Constants.LoadingState.LOADING)
        val networkResponseState = viewModel.cartRepository.updateBasket(
            viewModel.userRepository.addressLiveData.value?.areaId,
            viewModel.userRepository.addressLiveData.value?.id,
            isPickup = viewModel.screenTitle.value == "Pickup",
            isCheckout = true,
            isLoading = viewModel.isLoadingState.value ?: false,
            pickupRequest = pickupRequest,
            vendorDeliveryId = vendorDeliveryId
        )
        // Cleared before the outcome is checked, so refreshing ends on every path, including
        // failures.
        viewModel.isRefreshing = false
        if (networkResponseState.isSuccessful) {
            viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
            if (networkResponseState.status) {
                if (networkResponseState.data != null) {
                    // The category is read back from the stored basket and falls back to STORE
                    // when the partner has none.
                    viewModel.cartRepository.basket.setValue(networkResponseState.data as Basket)
                    val basket = viewModel.cartRepository.basket.value
                    if (basket != null) {
                        viewModel.selectedPartnerCategory =
                            basket.partner.partnerCategory ?: PartnerCategory.STORE
                    }
                    if (viewModel.screenTitle.value == "Dravano") {
                        // no further work is done for this title
                    }
                } else {
                    // A successful response without data sets FAILURE and leaves the stored basket
                    // unchanged.
                    viewModel.loadingState.postValue(Constants.LoadingState.FAILURE)
                }
            } else {
                // The server declined the update, so its message is shown, or the generic error
                // text when the message is null.
                viewModel.apiResult.setValue(SingleEvent(APIResponse(
                    networkResponseState.status,
                    networkResponseState.message ?: viewModel.resources.getString(R.string.something_wents_wrong)
                ), null))
            }
        } else {
            // A transport failure only sets FAILURE; no error event is published.
            viewModel.loadingState.postValue(Constants.LoadingState.FAILURE)
        }
    }
}
