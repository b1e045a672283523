/*
 * Handles payment view events for CheckoutPaymentFragment; only PartialPaymentCheck has an effect.
 * The checkout view model recomputes payment with the new wallet flag and the fragment's stored
 * method and card. Then the cart view model's walletEnabled is set, which is the flag the fragment
 * reads in onViewCreated.
 */
package app.checkout.ui

import com.app.dravano.checkout.presentation.model.PaymentViewEvent
import com.app.dravano.v2.enums.Payment

internal class PaymentEventHandler(private val receiver: CheckoutPaymentFragment) : Function1<PaymentViewEvent, Unit> {
    override fun invoke(event: PaymentViewEvent) {
        if (event is PaymentViewEvent.PartialPaymentCheck) {
            receiver.viewModel.setWalletAndUpdatePayment(
                isPartialWallet = event.isChecked,
                payment = Payment.find(
                    receiver.viewModel.getSelectedPaymentMethod().value
                ),
                paymentMethod = receiver.paymentMethod,
                cardDetail = receiver.cardDetail
            )
            receiver.sharedViewModel.walletEnabled.value = event.isChecked
        }
    }
}
