package app.checkout.state

import app.delivery2.DeliveryDiscount2

/**
 * Rows start disabled and unselected unless the flags are passed.
 */
data class PawPointDiscountViewState(
    val deliveryDiscount: DeliveryDiscount2,
    val isEnabled: Boolean = false,
    val isSelected: Boolean = false
)
