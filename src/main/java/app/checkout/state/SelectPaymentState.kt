/*
 * Payment selector state: nothing chosen yet, a chosen method, or a chosen method combined with
 * partial payment.
 */
package app.checkout.state

import androidx.annotation.DrawableRes

sealed class SelectPaymentState {
    data class SelectPaymentMethod(
        val highlightBorder: Boolean = false,
    ) : SelectPaymentState()

    data class PaymentMethodSelected(
        val selectedMethod: String,
        @DrawableRes val cardImg: Int?,
        val paymentMsg: String?
    ) : SelectPaymentState()

    /**
     * Unlike PaymentMethodSelected, this requires a partial-payment message and carries the
     * checkbox state alongside it.
     */
    data class PaymentMethodWithPartialPayment(
        val selectedMethod: String,
        val partialPaymentMsg: String,
        @DrawableRes val cardImg: Int?,
        val isPartialPaymentChecked: Boolean,
    ) : SelectPaymentState()
}
