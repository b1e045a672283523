package app.viewmodel2

/**
 * Simple event wrapper class.
 * Data can be processed only if it has not already been handled.
 */
class SingleEvent<out T>(
    val content: T,
    @Suppress("UNUSED_PARAMETER") unused: Any? = null // callers pass a second argument (null)
) {
    private var handled: Boolean = false

    /**
     * Returns the data and marks it as handled.
     * Returns null if it has already been handled.
     */
    fun getContentIfNotHandled(): T? {
        // The flag flips on the first read, so every later call returns null, even from the same
        // caller.
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

}
