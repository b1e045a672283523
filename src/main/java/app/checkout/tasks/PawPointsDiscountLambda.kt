/*
 * Removes a paw points delivery discount through the repository and drives the view model's
 * checkout status around the call. The status is LOADING when collection starts and SUCCESS after
 * an error or an emission. Delivery details are reloaded after each emission and after a
 * NullDataException.
 */
package app.checkout.tasks

import com.app.dravano.application.Constants
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.core.NullDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart
import app.ui.mapErrors as onError

class PawPointsDiscountLambda(
    private val viewModel: CheckoutViewModel,
    private val quantity: Int,
    private val pointsId: Long,
    private val pointsType: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pawPointsRepository.removePawPointsDeliveryDiscount(quantity, pointsId, pointsType)
            .onStart { viewModel.checkoutStatus.value = Constants.LoadingState.LOADING }
            .onError { _, throwable ->
                viewModel.checkoutStatus.value = Constants.LoadingState.SUCCESS
                // Other errors only clear the loading state, without reloading delivery details.
                if (throwable is NullDataException)
                    viewModel.loadDeliveryDetails()
            }
            .collect {
                viewModel.checkoutStatus.value = Constants.LoadingState.SUCCESS
                viewModel.loadDeliveryDetails()
            }
    }
}
