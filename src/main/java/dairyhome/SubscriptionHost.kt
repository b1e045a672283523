package dairyhome

/**
 * An activity hosting a subscription screen, told when the subscription was updated or cancelled
 * so it can report the change and close.
 */
interface SubscriptionHost {
    fun setSubscriptionChanged(changed: Boolean)

    fun closeScreen()
}
