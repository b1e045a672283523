package app.partner

import app.cart.EventUtils
import app.cart.remote.VerifyCartUpdateCall
import app.store.ui.BasketUpdateCallback
import com.app.dravano.R
import com.app.dravano.application.Constants
import kotlinx.coroutines.withContext

/**
 * Sets basket line `basketProductId` to `quantity` for the selected address and maps the response
 * onto the add result, the progress of `productId` in `callback` and the basket.
 */
class AddItemJob(
    private val viewModel: PartnerViewModel,
    private val showProgress: Boolean,
    private val basketProductId: Int,
    private val productId: Int,
    private val callback: BasketUpdateCallback?,
    private val quantity: Int
) {
    suspend fun run() {
        viewModel.emitAddResult(showProgress, Constants.LoadingState.LOADING)
        viewModel.applyProgress(null, callback, productId, isLoading = true)
        val address = viewModel.userRepository.addressLiveData.value
        val response = withContext(viewModel.cartRepository.dispatcher) {
            VerifyCartUpdateCall(
                viewModel.cartRepository, basketProductId, quantity,
                address?.areaId, address?.id, null, false, false, false
            )()
        }
        // The flag set by addItem is cleared whatever the outcome.
        viewModel.inProgress = false
        viewModel.emitAddResult(showProgress, Constants.LoadingState.SUCCESS)
        viewModel.applyProgress(null, callback, productId, isLoading = false)
        if (response.isSuccessful && response.status && response.data != null) {
            viewModel.basketLiveData.setValue(response.data)
        } else {
            // The current basket is posted again unchanged, so observers redraw the old quantity.
            viewModel.basketLiveData.setValue(viewModel.basketLiveData.value)
            EventUtils.postEvent(
                response.message ?: viewModel.resourceProvider.getString(R.string.error_unexpected),
                viewModel.messageEvent
            )
        }
    }
}
