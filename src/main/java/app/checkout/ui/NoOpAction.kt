/*
 * A stateless singleton callback that does nothing when invoked.
 */
package app.checkout.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
