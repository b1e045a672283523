package app.checkout.state

/**
 * The checkout screen's own selections (for example the prescription choice), as the order button
 * sees them (CheckoutViewModel.sessionState): valid when every required selection is made.
 */
interface CheckoutSessionState {

    fun validateSelections(): Boolean

    fun isValid(): Boolean = validateSelections()
}
