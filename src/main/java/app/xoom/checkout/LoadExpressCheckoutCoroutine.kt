/*
 * Builds the express checkout request from the view model's selected plan, plan data, saved
 * address and location, runs it through ExpressCheckoutCoroutine on the IO dispatcher, and writes
 * the outcome back to the view model. A successful call with data stores the first checkout entry
 * and updates the user; every other outcome sets SUCCESS and emits a message event.
 */
package app.xoom.checkout

import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.PaymentChoice
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadExpressCheckoutCoroutine(private val viewModel: XoomPlansViewModel) {
    suspend operator fun invoke() {
        viewModel.loadingState.postValue(Constants.LoadingState.LOADING)
        // A missing plan, partner or coordinate is sent as 0, 0L or 0.0 instead of being left out.
        val requestData = hashMapOf<String, Any?>(
            "product_id" to (viewModel.selectedPlan.value?.id ?: 0),
            "partner_id" to (viewModel.plansData.value?.partnerId ?: 0L),
            "source" to "Android-App",
            "quantity" to 1,
            "category" to PartnerCategory.XOOM.category,
            "address_id" to viewModel.userRepository.addressId,
            "longitude" to (viewModel.locationRepository.getLongitude() ?: 0.0),
            "latitude" to (viewModel.locationRepository.getLatitude() ?: 0.0)
        )
        // Only a plan known not to be a free trial adds a payment method; a null plan or a free
        // trial sends none.
        if (viewModel.selectedPlan.value?.isFreeTrial == false) {
            requestData["payment_method"] = PaymentChoice.PAY_WITH_NEXT_ORDER.key
        }
        val result = withContext(Dispatchers.IO) {
            ExpressCheckoutCoroutine(viewModel, requestData)()
        }
        if (result.isSuccessful) {
            if (result.status && !result.data.isNullOrEmpty()) {
                // Loading state stays at LOADING on this path; only the failure paths change it.
                viewModel.checkoutData.value = result.data?.get(0)
                viewModel.userRepository.updateUser(null)
                return
            }
            viewModel.loadingState.value = Constants.LoadingState.SUCCESS
            viewModel.messageEvent.value = SingleEvent<String>(
                result.message ?: viewModel.resourceProvider.getString(R.string.error_message)
            )
        } else {
            viewModel.loadingState.postValue(Constants.LoadingState.SUCCESS)
            viewModel.messageEvent.value = SingleEvent<String>(
                result.message ?: viewModel.resourceProvider.getString(R.string.error_message)
            )
        }
    }
}
