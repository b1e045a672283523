package app.checkout.state

/**
 * The checkout card for address, delivery time and contact number, as the order button sees it
 * (CheckoutViewModel.checkoutState). Each check marks its own field on the card when it fails.
 */
interface CheckoutLoyaltyState {

    fun validateAddress(): Boolean

    fun validateDeliveryTime(): Boolean

    fun validateNumber(): Boolean

    fun hasValidAddress(): Boolean = validateAddress()

    fun hasDeliveryDetails(): Boolean = validateDeliveryTime()

    /** The contact number is the last detail the card holds before payment. */
    fun hasPaymentDetails(): Boolean = validateNumber()
}
