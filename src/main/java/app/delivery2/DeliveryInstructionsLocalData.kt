/*
 * Mutable delivery-instruction state; basketId starts at -1 and no instruction is selected.
 */
package app.delivery2

data class DeliveryInstructionsLocalData(
    var selectedInstruction: String? = null,
    var basketId: Long = -1,
    var saveForNextOrder: Boolean = false,
    var isInstructionsOn: Boolean = false
)
