/*
 * Pairs an optional rider tip with whether to save it for the next order.
 */
package app.checkout.state

data class LocalRiderTip(
    val riderTip: RiderTip? = null,
    val isSaveForNextOrder: Boolean = false
)
