/*
 * Handles a failed referral lookup so that checkout still completes. It clears the referral data,
 * stores the loyalty currencies and completes checkout with the arguments the success path uses.
 * The collector, error response and throwable are not read, so every error is handled the same
 * way.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.communication.models.Checkout
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.LoyaltyCurrency
import kotlinx.coroutines.flow.FlowCollector

class ReferralErrorHandler(
    private val viewModel: CheckoutViewModel,
    private val loyaltyCurrencies: ArrayList<out LoyaltyCurrency>,
    private val checkout: Checkout,
    private val payment: Payment,
    private val referenceCode: String?,
) : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {

    override fun invoke(
        collector: FlowCollector<*>,
        errorResponse: NetworkErrorResponse?,
        throwable: Throwable,
    ) {
        // Clearing it keeps a value from an earlier lookup from staying in place.
        viewModel.referralData.value = null
        viewModel.loyaltyCurrencies = loyaltyCurrencies
        viewModel.completeCheckout(checkout, payment, referenceCode)
    }
}
