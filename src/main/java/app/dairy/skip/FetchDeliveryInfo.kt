/*
 * Passes the current delivery info to updateDailyDelivery, and does nothing when deliveries or its
 * deliveryInfo is null.
 */
package app.dairy.skip

@Suppress("FunctionName")
class FetchDeliveryInfo(private val viewModel: EditDeliveryViewModel) {
    suspend operator fun invoke() {
        viewModel.deliveries.value?.deliveryInfo?.apply {
            viewModel.updateDailyDelivery(this)
        }
    }
}
