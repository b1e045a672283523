/*
 * Either hides the discount or shows it with an integer amount.
 */
package app.checkout.state

sealed class DiscountState {
    object HideDiscount : DiscountState()
    data class ShowDiscount(
        val discount: Int
    ) : DiscountState()
}
