package events

/**
 * Decides whether an event is one the holder reacts to.
 */
fun interface EventFilter<T> {
    fun matches(event: T): Boolean
}
