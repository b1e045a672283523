/*
 * Loads rider tips for the basket's partner category and stores each response in pricing state
 * through RiderTipsCollector. Errors are dropped by NoOpErrorHandler.
 */
package app.checkout.tasks

import app.ui.mapErrors as onError
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class LoadRiderTipsLambda(
    private val viewModel: CheckoutViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the request once pricing state holds a value, unless forceRefresh is set.
        if (viewModel.pricingState.value == null || forceRefresh) {
            val repo = viewModel.riderTipsRepository
            val category = viewModel.cartRepository.basket.value?.partner?.category
            repo.getRiderTips(category)
                .onError(NoOpErrorHandler)
                .collect(RiderTipsCollector(viewModel))
        }
    }
}
