/*
 * Holds a checkout treat's title, image and price, all as strings.
 */
package app.delivery2

data class CheckoutTreats(
    val title: String,
    val image: String,
    val price: String
)
