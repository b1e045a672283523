package converter

/**
 * Receiver of a named event from a bound view, for a model that holds state of type [S] shown as
 * values of type [V].
 */
interface Converter<S, V> {
    fun onEvent(eventParameter: String)
}
