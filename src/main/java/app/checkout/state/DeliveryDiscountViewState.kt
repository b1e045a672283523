/*
 * Screen state for delivery discounts: a title plus selectable PawPoint discount options.
 */
package app.checkout.state

data class DeliveryDiscountViewState(
    val pawPointDiscountViewStates: List<PawPointDiscountViewState>,
    val title: String
)
