package app.cardinput

/**
 * The screens' shared click listener is checkout.BasketValueFormatter (one constructor per host,
 * onClick dispatching on the host); the hosts import it under this name.
 */
typealias ClickDispatcher = checkout.BasketValueFormatter
