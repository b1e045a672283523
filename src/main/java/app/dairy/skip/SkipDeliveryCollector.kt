package app.dairy.skip

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NextDeliveryModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the delivery the server answers a skip or an update with and shows it on the card, with
 * the product of the delivery shown before.
 */
class SkipDeliveryCollector(private val viewModel: EditDeliveryViewModel) : FlowCollector<DailyDeliveryModel> {
    override suspend fun emit(value: DailyDeliveryModel) {
        viewModel.loadState.value = LoadingState.SUCCESS
        val shown = viewModel.deliveries.value
        viewModel.showDeliveryWithDefaults(
            NextDeliveryModel(
                productId = shown?.productId ?: viewModel.partnerId.get(),
                productName = shown?.productName,
                productUrl = shown?.productUrl,
                deliveryInfo = value
            )
        )
    }
}
