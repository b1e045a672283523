package app.checkout.tasks

import cart.CartViewModel

import app.dravano.requests.SessionManager as SessionRepository
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.APIResponse
import com.app.dravano.utils.Constant
import com.app.dravano.v2.models.SimpleAPIResponse

/**
 * Deletes the basket with the given id and clears the stored basket preferences
 * when it is the current session basket.
 */
class DeleteCartAction(
    private val viewModel: CartViewModel,
    private val basketId: Long
) {
    /** Executes the cart deletion and publishes the result. */
    suspend fun execute() {
        viewModel.loadingState.postValue(Constants.LoadingState.LOADING)
        val response = viewModel.cartRepository.deleteCart(basketId)
        if (response.isSuccessful) {
            viewModel.loadingState.postValue(Constants.LoadingState.SUCCESS)
            if (response.status) {
                // A missing session repository is treated as a startup error and throws rather
                // than skipping the cleanup.
                val sessionRepository = SessionRepository.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start")
                // Only deleting the basket the session tracks resets its stored preferences; the
                // id after '=' of the stored cookie ("basket_id=42") is compared.
                if (basketId == sessionRepository.basketId?.substringAfter('=')?.toLongOrNull()) {
                    val currentSessionRepository = SessionRepository.instance
                        ?: throw IllegalStateException("Session repository must be initialized on app start")
                    currentSessionRepository.resetBasketPreferences()
                }
                viewModel.onCartDeleted()
                viewModel.simpleApiResult.setValue(SingleEvent(SimpleAPIResponse(Constant.StatusMessageType.DELETE_CART, response.status, "Cart Deleted Successfully"), null))
            } else {
                viewModel.apiResult.setValue(SingleEvent(APIResponse(
                    response.status,
                    response.message ?: viewModel.resources.getString(R.string.something_wents_wrong)
                ), null))
            }
        } else {
            viewModel.showNetworkError()
        }
    }
}
