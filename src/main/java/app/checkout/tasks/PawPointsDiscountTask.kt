/*
 * Requests a paw points discount for a user and keeps the checkout status and delivery details in
 * step with the result. The request is wrapped as a flow. A normal emission or a NullDataException
 * posts SUCCESS and reloads delivery details, while any other error posts SUCCESS and forwards the
 * reply's message.
 */
package app.checkout.tasks

import app.cart.EventUtils
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.core.NullDataException
import kotlinx.coroutines.flow.onStart

class PawPointsDiscountTask(
    private val viewModel: CheckoutViewModel,
    private val pointsAmount: Int,
    private val userId: Long,
    private val pointsType: Int
) {
    suspend fun run() {
        viewModel.checkoutStatus.postValue(Constants.LoadingState.LOADING)

        val repository = viewModel.pawPointsRepository
        repository.responseToFlow {
            repository.requestPawPointsDiscount(userId, pointsType, pointsAmount)
        }
            .onStart {
                viewModel.checkoutStatus.postValue(Constants.LoadingState.LOADING)
            }
            .onError { response, error ->
                viewModel.checkoutStatus.postValue(Constants.LoadingState.SUCCESS)
                if (error is NullDataException) {
                    viewModel.loadDeliveryDetails()
                } else {
                    // No message is posted when the reply or its message is null.
                    response?.message?.let { EventUtils.postEvent(it, null, viewModel.messageResponse) }
                }
            }
            .collect {
                viewModel.checkoutStatus.postValue(Constants.LoadingState.SUCCESS)
                viewModel.loadDeliveryDetails()
            }
    }
}
