package subscription

/**
 * Host of the subscription screens: child screens report whether they changed the subscription,
 * and the host finishes with a result that says so.
 */
interface ResultChangeListener {
    fun onResultChanged(changed: Boolean)

    fun finishWithResult()
}
