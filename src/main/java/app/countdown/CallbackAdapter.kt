/*
 * Forwards each invocation unchanged to the wrapped no-argument callback.
 */
package app.countdown

class CallbackAdapter(val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback.invoke()
}
