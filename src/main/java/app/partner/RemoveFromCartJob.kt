/*
 * Removes a product from the cart for the saved address and mirrors the result on the view model,
 * the store item and the optional bottom-sheet row. LOADING goes to both emitAddResult and
 * removeEvent first, and SUCCESS follows on every path that gets a response. The basket is then
 * either replaced, cleared, or re-emitted unchanged, and messages explain the failures.
 */
package app.partner

import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.store.StoreItem
import app.viewmodel2.SingleEvent
import app.store.ui.BasketUpdateCallback

class RemoveFromCartJob(
    private val viewModel: PartnerViewModel,
    private val showLoading: Boolean,
    private val productId: Int,
    private val storeItem: StoreItem?,
    private val bottomSheet: BasketUpdateCallback?,
    private val position: Int
) {
    suspend fun run() {
        val loading = Constants.LoadingState.LOADING
        viewModel.emitAddResult(showLoading, loading)
        viewModel.removeEvent.postValue(loading)

        // A missing address passes null area and address ids to removeProduct.
        val areaId = viewModel.userRepository.addressLiveData.value?.areaId
        val addressId = viewModel.userRepository.addressLiveData.value?.id
        val response = viewModel.cartRepository.removeProduct(productId, areaId, addressId, null, false, false, false)

        // On a failed request the current basket is set again, so observers receive the unchanged
        // basket once more after the row's loading mark is cleared.
        if (!response.isSuccessful) {
            viewModel.emitAddResult(showLoading, Constants.LoadingState.SUCCESS)
            viewModel.removeEvent.postValue(Constants.LoadingState.SUCCESS)
            bottomSheet?.setItemLoading(position)
            viewModel.basketLiveData.setValue(viewModel.basketLiveData.value)
            viewModel.messageEvent.setValue(SingleEvent(response.message ?: viewModel.resourceProvider.getString(R.string.error_unexpected), null))
            return
        }
        viewModel.emitAddResult(showLoading, Constants.LoadingState.SUCCESS)
        viewModel.removeEvent.postValue(Constants.LoadingState.SUCCESS)
        if (response.status) {
            // Status true with no data sets the basket to null, and the store item and row
            // progress are left untouched.
            if (response.data == null) {
                viewModel.basketLiveData.setValue(null)
                return
            }
            // A successful removal sets the item's quantity to 0 before the new basket is
            // published.
            storeItem?.updateQuantity(0)
            viewModel.applyProgress(storeItem, bottomSheet, position, isLoading = false)
            viewModel.basketLiveData.setValue(response.data)
            return
        }
        // Status false clears the row's loading mark and shows the server message, or the
        // unexpected-error string when there is none.
        bottomSheet?.setItemLoading(position)
        viewModel.messageEvent.setValue(SingleEvent(response.message ?: viewModel.resourceProvider.getString(R.string.error_unexpected), null))
    }
}
