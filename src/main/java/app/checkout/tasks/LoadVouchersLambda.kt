/*
 * Fetches vouchers through the vouchers use case's repository, sends errors to ErrorHandlerLambda
 * and passes each emitted VouchersData to VouchersCollector.
 */
package app.checkout.tasks

import app.checkout2.ErrorHandlerLambda
import app.ui.mapErrors as onError
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class LoadVouchersLambda(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.vouchersUseCase.repository.fetchVouchers()
            .onError(ErrorHandlerLambda)
            .collect(VouchersCollector(viewModel))
    }
}
