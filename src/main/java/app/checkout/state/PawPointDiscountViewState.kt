/*
 * One delivery discount range option; its enabled and selected flags both default to false.
 */
package app.checkout.state

import app.delivery2.DeliveryDiscountRange

data class PawPointDiscountViewState(
    val deliveryDiscount: DeliveryDiscountRange,
    val isEnabled: Boolean = false,
    val isSelected: Boolean = false
)
