/*
 * Subscribes to a product notification through the partner repository and reports each stage by
 * writing to the view model's observable fields. addEvent is set to LOADING before the call, then
 * to SUCCESS or NONE depending on the response. On success, a known store item updates the basket
 * listener and shows a toast; without a store item, the dialog, loading and error flags are all
 * set.
 */
package app.partner

import app.store.ui.BasketUpdateCallback
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.store.ProductNotify
import com.app.dravano.v2.models.store.StoreItem

class SubscribeProductNotifyJob(
    private val viewModel: PartnerViewModel,
    private val productNotify: ProductNotify?,
    private val storeItem: StoreItem?,
    private val itemId: Int?,
    private val listener: BasketUpdateCallback?
) {

    suspend fun subscribe() {
        viewModel.addEvent.value = Constants.LoadingState.LOADING
        val data = productNotify ?: return
        val response = viewModel.partnerRepository.productNotify(data)
        if (response.success) {
            viewModel.addEvent.value = Constants.LoadingState.SUCCESS
            if (storeItem != null) {
                // The basket callback and toast fire only when both storeItem and itemId are
                // non-null; a store item without an id triggers neither.
                itemId?.let {
                    listener?.onItemUpdated(itemId, isProductAlert = true)
                    viewModel.toastEvent.value = true
                }
            } else {
                viewModel.dialogEvent.value = true
                viewModel.loadingState.value = true
                viewModel.errorState.value = true
            }
        } else {
            viewModel.addEvent.value = Constants.LoadingState.NONE
            // The server's message takes precedence; the generic resource string is used only when
            // the response carries none.
            val message = response.message ?: viewModel.resourceProvider.getString(R.string.failed_something_wrong)
            viewModel.messageEvent.value = SingleEvent(message, null)
        }
    }
}
