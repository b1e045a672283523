package app.runtime.support

/**
 * Passes each value it receives to a [ValueTarget].
 */
class ValueForwardAction(
    @JvmField val target: ValueTarget,
) : (Any) -> Unit {
    /**
     * Every value is passed straight to target.accept, in the order received.
     */
    override fun invoke(value: Any) {
        target.accept(value)
    }
}
