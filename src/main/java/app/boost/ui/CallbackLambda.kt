/*
 * Wraps a no-argument action as a function object that runs it when invoked.
 */
package app.boost.ui

internal class CallbackLambda(private val action: (() -> Unit)) : (() -> Unit) {
    override fun invoke() {
        action()
    }
}
