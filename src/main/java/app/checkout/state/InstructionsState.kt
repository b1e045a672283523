/*
 * Instructions are either present, with an on/off flag, or absent; NoInstructions always reports a
 * null selectedInstruction.
 */
package app.checkout.state

sealed interface InstructionsState {
    val selectedInstruction: String?

    data class HasInstructions(
        override val selectedInstruction: String?,
        val isInstructionOn: Boolean
    ) : InstructionsState

    object NoInstructions : InstructionsState {
        override val selectedInstruction: String? = null
    }
}
