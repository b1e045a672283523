package app.store.ui

/**
 * Callback by which basket and notify-me jobs update one row (by position) of the screen that
 * started them: its progress state and its "notify me" state. Callers use several names for the
 * same two updates; the extra names forward to them.
 */
interface BasketUpdateCallback {
    fun toggleNotified(position: Int, productNotified: Boolean)

    fun updateProgress(position: Int, inProgress: Boolean)

    fun setItemNotified(position: Int, notified: Boolean) = toggleNotified(position, notified)

    fun onItemUpdated(itemPosition: Int, isProductAlert: Boolean) = toggleNotified(itemPosition, isProductAlert)

    fun setItemProgress(position: Int, inProgress: Boolean) = updateProgress(position, inProgress)

    /** The request for this row ended: the row leaves its progress state and is redrawn. */
    fun setItemLoading(position: Int) = updateProgress(position, false)

    fun refreshItem(position: Int) = updateProgress(position, false)

    fun onResult(position: Int) = updateProgress(position, false)

    /** A declined add (the confirm dialog was cancelled): the row leaves its progress state. */
    fun updateQuantity(position: Int) = updateProgress(position, false)
}
