package app.runtime.support

/**
 * Passes each recorded node, in order, to [Applier.down].
 */
class ApplierBatchAction(
    @JvmField val ops: Array<Any>,
) : (Applier<Any>, SlotWriter, RememberedValueStore) -> Unit {
    /**
     * The slot writer and remembered store are unused. down is called once per op, in array order.
     */
    override fun invoke(applier: Applier<Any>, slotTable: SlotWriter, rememberManager: RememberedValueStore) {
        ops.forEach(applier::down)
    }
}
