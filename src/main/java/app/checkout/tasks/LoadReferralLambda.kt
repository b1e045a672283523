/*
 * Requests referral data for one order number and completes checkout whether the request succeeds
 * or fails. The request goes through the cart repository's responseToFlow. Errors go to
 * ReferralErrorHandler and emitted values go to ReferralCollector.
 */
package app.checkout.tasks

import app.cart.remote.GetOrderReferralData
import app.ui.mapErrors as onError
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.communication.models.Checkout
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.LoyaltyCurrency
import kotlinx.coroutines.CoroutineScope

class LoadReferralLambda(
    private val viewModel: CheckoutViewModel,
    private val orderNumber: String,
    private val loyaltyCurrencies: ArrayList<out LoyaltyCurrency>,
    private val checkout: Checkout,
    private val payment: Payment,
    private val referenceCode: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both handlers receive the same checkout, payment, reference code and loyalty currencies,
        // so either path can finish checkout on its own.
        viewModel.cartRepository.responseToFlow({ GetOrderReferralData(viewModel.cartRepository, orderNumber)() })
            .onError(ReferralErrorHandler(
                viewModel,
                loyaltyCurrencies,
                checkout,
                payment,
                referenceCode
            ))
            .collect(ReferralCollector(
                viewModel,
                checkout,
                payment,
                referenceCode,
                loyaltyCurrencies
            ))
    }
}
