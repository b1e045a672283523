/*
 * A zero-argument callback whose invoke does nothing; NO_OP holds one reusable instance.
 */
package app.boost.ui

internal class NoOpLambda : () -> Unit {

    companion object {
        val NO_OP = NoOpLambda()
    }

    override fun invoke() {}
}
