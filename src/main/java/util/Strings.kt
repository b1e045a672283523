package util

/**
 * String concatenation for Java callers: [first] followed by the text of [second]; a null part
 * reads "null", as in a string template.
 */
object Strings {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
