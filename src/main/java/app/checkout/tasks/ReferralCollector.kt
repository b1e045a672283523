/*
 * Handles a successful referral lookup. It completes checkout with the stored checkout, payment
 * and reference code, then saves the loyalty currencies and the referral data, which may be null.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.communication.models.Checkout
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.LoyaltyCurrency
import com.app.dravano.v2.models.refer.OrderReferralData
import kotlinx.coroutines.flow.FlowCollector

class ReferralCollector(
    private val viewModel: CheckoutViewModel,
    private val checkout: Checkout,
    private val payment: Payment,
    private val referenceCode: String?,
    private val loyaltyCurrencies: ArrayList<out LoyaltyCurrency>,
) : FlowCollector<OrderReferralData?> {

    override suspend fun emit(value: OrderReferralData?) {
        // Checkout is completed before the referral data is published, the reverse of the error
        // handler's order.
        viewModel.completeCheckout(checkout, payment, referenceCode)
        viewModel.loyaltyCurrencies = loyaltyCurrencies
        viewModel.referralData.value = value
    }
}
