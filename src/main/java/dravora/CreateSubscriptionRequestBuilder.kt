/*
 * Turns DairyDetailViewModel's current selections into one CreateSubscriptionRequest. The view
 * model's subscribe method builds it on a coroutine and passes it to the repository.
 */
package dravora

import com.app.dravano.milkVertical.data.model.remote.dairyCreateSubscription.CreateSubscriptionRequest
import yb.CycleType

/**
 * Builds a CreateSubscriptionRequest from the view model's current selections.
 *
 * Returns null when any required value is missing.
 */
class CreateSubscriptionRequestBuilder(private val viewModel: DairyDetailViewModel) {

    fun build(): CreateSubscriptionRequest? {
        val productValue = viewModel.product.value ?: return null
        val quantityValue = viewModel.quantity.value ?: return null
        val frequenciesValue = viewModel.frequencies.value ?: return null
        val selectedSlot = viewModel.selectedTimeSlot.value ?: return null
        // The Int held in subscriptionError fills the start date slot, so clearing it to null
        // makes build return null.
        val startDate = viewModel.subscriptionError.value ?: return null

        // Days are joined with the default ", " separator, so Monday and Friday give "1, 5".
        return CreateSubscriptionRequest(
            viewModel.isExpanded,
            selectedSlot.id,
            frequenciesValue.map { it.value }.joinToString(),
            CycleType.Custom.id,
            startDate,
            quantityValue,
            productValue.url
        )
    }
}
