package com.app.dravano.checkout.presentation.model

/** Events from the checkout payment card. */
sealed class PaymentViewEvent {

    /** The "pay partly from wallet" box was checked or unchecked. */
    data class PartialPaymentCheck(val isChecked: Boolean) : PaymentViewEvent()
}
