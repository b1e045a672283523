/*
 * Removes a voucher code through the view model's voucher use case. For each emitted result that
 * is present and non-null, it resets the voucher state to not applied and publishes the returned
 * value as the basket.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import app.checkout.state.OptionalValue
import app.cart.ui.VoucherState

class BasketFetchLambda(
    private val viewModel: CheckoutViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unset partial-wallet value is passed as false.
        viewModel.vouchersUseCase.removeVoucher(code, viewModel.isSelfPickup(), viewModel.partialWalletEnabled.value ?: false)
            .collect {
                if (it is OptionalValue.Present<*> && it.value != null) {
                    // The voucher count falls back to 0 when no vouchers data is loaded.
                    viewModel.postVoucherState(VoucherState.VoucherNotApplied(viewModel.vouchersData.value?.count ?: 0))
                    viewModel.cartRepository.basketObservable.postValue(it.value)
                }
            }
    }
}
