/*
 * The fixed set of checkout events; the click listeners send each one.
 */
package app.cart.ui

sealed class CheckoutEvent {
    object Dismiss : CheckoutEvent()
    object BackPressed : CheckoutEvent()
    object HelpClicked : CheckoutEvent()
}
