/*
 * Partial payment has a single state variant, which holds whether it is checked.
 */
package app.checkout.state

sealed class PartialPaymentState {
    data class PartialPaymentCheck(
        val isChecked: Boolean
    ) : PartialPaymentState()
}
