/*
 * Singleton zero-argument action; invoking it has no effect whatsoever.
 */
package app.lanberix.actions

object NoOpAction : () -> Unit {
    @SuppressWarnings("EmptyFunctionBlock")
    override fun invoke() {
    }
}
