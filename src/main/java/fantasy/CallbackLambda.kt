/*
 * Wraps a no-argument callback as a Function0 and forwards each invoke to it.
 */
package fantasy

class CallbackLambda(
    val callback: Function0<Unit>
): Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
