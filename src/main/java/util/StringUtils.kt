package util

object StringUtils {
    /** first followed by second; a null part counts as "null", as string concatenation does. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    /**
     * Joins a base URL and a path with exactly one "/" between them, e.g. ("https://x/", "/a/")
     * gives "https://x/a/".
     */
    @JvmStatic
    fun joinPath(base: String, path: String): String =
        base.trimEnd('/') + "/" + path.trimStart('/')
}
