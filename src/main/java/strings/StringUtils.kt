package strings

object StringUtils {

    /** [first] followed by [second]; a null part counts as "null", as in a string template. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    /** [base] followed by [path], as written (no separator is added or removed). */
    @JvmStatic
    fun join(base: String?, path: String?): String = base + path
}
