/*
 * Holds one subscription attribute's text, icon and enabled state, plus an optional callback that
 * receives the attribute.
 */
package subscription

data class SubscriptionAttribute(
    val index: Int,
    var title: String,
    var description: String,
    var iconUrl: String? = null,
    var iconRes: Int? = null,
    var isEnabled: Boolean,
    val action: ((subscriptionAttribute: SubscriptionAttribute) -> Unit)? = null
)
