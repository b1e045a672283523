/*
 * Observes LiveData values and feeds them into CheckoutPaymentFragment's payment flow, with
 * caseIndex choosing how each value is handled. Index 0 expects a CardDetail: it stores the card
 * on the fragment and submits a card payment when card is the current method. Any other index
 * expects a PaymentMethod: it reloads delivery details and submits that method unless the basket
 * is cash on delivery.
 */
package app.checkout.ui

import androidx.lifecycle.Observer
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.v2.enums.Payment

internal class PaymentObserver(
        private val fragment: CheckoutPaymentFragment,
        private val caseIndex: Int,
        ) : Observer<Any?> {

    /**
     * Null values are ignored in both branches; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun onChanged(t: Any?) {
        when(caseIndex) {
            0 -> {
                val cardDetail = t as CardDetail?
                if (cardDetail != null) {
                    fragment.cardDetail = cardDetail
                    if (Payment.CARD.isEqual(fragment.paymentMethod)) {
                        fragment.submitPayment(Payment.CARD)
                    }
                }
            }
            else -> {
                val paymentMethod = t as PaymentMethod?
                if (paymentMethod != null) {
                    fragment.viewModel.loadDeliveryDetails()
                    if (!fragment.viewModel.paymentMethodUseCase.isCashOnDelivery(fragment.viewModel.cartRepository.basketLiveData.value)) {
                        fragment.paymentMethod = paymentMethod
                        val payment = Payment.find(paymentMethod)
                        fragment.submitPayment(payment)
                    }
                }
            }
        }
    }
}
