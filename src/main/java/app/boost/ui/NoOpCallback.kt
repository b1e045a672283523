/*
 * A callback that ignores its argument and always returns null.
 */
package app.boost.ui

object NoOpCallback : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
