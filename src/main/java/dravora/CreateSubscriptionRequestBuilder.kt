package dravora

import com.app.dravano.milkVertical.data.model.remote.dairyCreateSubscription.CreateSubscriptionRequest
import yb.CycleType

/**
 * Builds a CreateSubscriptionRequest from the view model's current selections.
 *
 * Returns null when any required value is missing.
 */
class CreateSubscriptionRequestBuilder(private val viewModel: DairyDetailViewModel) {

    /**
     * Product, quantity, days, time slot and the value used as start date are all required, and
     * any null returns null. Days are joined with the default ", " separator, so values 1 and 3
     * give "1, 3".
     */
    fun build(): CreateSubscriptionRequest? {
        val productValue = viewModel.product.d() ?: return null
        val quantityValue = viewModel.quantity.d() ?: return null
        val frequenciesValue = viewModel.frequencies.d() ?: return null
        val selectedSlot = viewModel.selectedTimeSlot.d() ?: return null
        val startDate = viewModel.subscriptionError.d() ?: return null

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
