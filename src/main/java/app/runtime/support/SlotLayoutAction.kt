package app.runtime.support

/**
 * Moves [content] into the slot writer at the position [measurer] yields for it,
 * between a begin and an end of insertion.
 */
class SlotLayoutAction(
    @JvmField val content: ContentSlot<Any>,
    @JvmField val measurer: SlotMeasurer,
) : (Applier<Any>, SlotWriter, RememberedValueStore) -> Unit {

    override fun invoke(
        applier: Applier<Any>,
        slots: SlotWriter,
        target: RememberedValueStore,
    ) {
        // measure and moveFrom must both run between beginInsert and endInsert. The applier and
        // store are untouched.
        slots.beginInsert()
        val placeable = measurer.measure(content)
        slots.moveFrom(content, placeable)
        slots.endInsert()
    }
}
