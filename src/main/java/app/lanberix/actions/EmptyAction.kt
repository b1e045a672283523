/*
 * Singleton zero-argument action whose invoke does nothing at all when called.
 */
package app.lanberix.actions

object EmptyAction : () -> Unit {
    @SuppressWarnings("EmptyFunctionBlock")
    override fun invoke() {
    }
}
