/*
 * Sends a product-notify request through RemoveNotifyProduct on the partner repository's
 * dispatcher and reflects the result on the view model. addEvent goes to LOADING first and ends at
 * SUCCESS or NONE. A success updates either the bottom-sheet row or three dialog flags.
 */
package app.partner

import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.store.ProductNotify
import com.app.dravano.v2.models.store.StoreItem
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.withContext
import app.dravano.requests.RemoveNotifyProduct
import app.store.ui.BasketUpdateCallback

class SubmitProductNotifyJob(
    private val viewModel: PartnerViewModel,
    private val notify: ProductNotify?,
    private val storeItem: StoreItem?,
    private val quantity: Int?,
    private val bottomSheet: BasketUpdateCallback?
) {
    suspend fun run() {
        viewModel.addEvent.setValue(Constants.LoadingState.LOADING)
        // With no notify payload the job returns at once, leaving addEvent at LOADING.
        val request = notify ?: return
        val partnerRepository = viewModel.partnerRepository
        val response = withContext(partnerRepository.dispatcher) { RemoveNotifyProduct(partnerRepository, request)() }
        if (response.success) {
            viewModel.addEvent.setValue(Constants.LoadingState.SUCCESS)
            // With a store item, the row is marked notified only when quantity is non-null, and
            // quantity is passed as setItemNotified's first argument. Without a store item,
            // dialogEvent, loadingState and errorState are all set to true.
            if (storeItem != null) {
                if (quantity != null) {
                    bottomSheet?.setItemNotified(quantity, true)
                    viewModel.toastEvent.setValue(false)
                }
            } else {
                viewModel.dialogEvent.setValue(true)
                viewModel.loadingState.setValue(true)
                viewModel.errorState.setValue(true)
            }
            return
        }
        // A failed request resets addEvent to NONE rather than FAILURE, then shows the server
        // message or the unexpected-error string.
        viewModel.addEvent.setValue(Constants.LoadingState.NONE)
        viewModel.messageEvent.setValue(SingleEvent(response.message ?: viewModel.resourceProvider.getString(R.string.error_unexpected), null))
    }
}
