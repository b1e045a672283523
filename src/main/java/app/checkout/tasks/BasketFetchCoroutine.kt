/*
 * Loads the basket summary for the user's saved address and the selected payment method, and
 * reports the outcome through the view model's checkout status. The status is set to LOADING
 * first. It becomes SUCCESS only after the partner category and summary are stored, and NONE on
 * any failure.
 */
package app.checkout.tasks

import com.app.dravano.application.Constants
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.data.enums.PartnerCategory

// Fetch Basket / Summary
internal class BasketFetchCoroutine(
    private val viewModel: CheckoutViewModel,
    private val sourceId: Int?
) {
    suspend fun run() {
        viewModel.checkoutStatus.postValue(Constants.LoadingState.LOADING)
        val response =
            viewModel.cartRepository.fetchBasket(
                viewModel.userUseCase.userRepository.addressLiveData.value?.areaId,
                viewModel.userUseCase.userRepository.addressLiveData.value?.id,
                useCartAddress = false,
                summary = true,
                isWalletPaymentAllowed = viewModel.partialWalletEnabled.value ?: false,
                includeUtilization = false,
                paymentMethod = viewModel.getSelectedPaymentMethod().value?.methodName,
                sourceId = sourceId
            )

        // All three checks must pass. A failed call, a false status or missing data all end in
        // NONE rather than in an error message.
        if (response.isSuccessful && (response.status && response.data != null)) {
            // The category comes from the summary just fetched. A null category falls back to
            // STORE.
            response.data?.let {
                viewModel.partnerCategory = it.partner.partnerCategory ?: PartnerCategory.STORE
            }
            // The category is assigned before the summary is published, so anything reacting to
            // the summary already sees the matching category.
            viewModel.cartRepository.summary.setValue(response.data)
            viewModel.checkoutStatus.postValue(Constants.LoadingState.SUCCESS)
        } else {
            viewModel.checkoutStatus.postValue(Constants.LoadingState.NONE)
        }
    }
}
