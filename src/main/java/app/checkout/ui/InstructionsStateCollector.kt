/*
 * Keeps the delivery instructions card in step with the view model's orderInstructions flow. Each
 * state sets the toggle, the subtitle and the group's visibility.
 */
package app.checkout.ui

import android.view.View
import app.checkout.state.InstructionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.databinding.CardGroupBinding

class InstructionsStateCollector(private val fragment: DeliveryOptionsFragment) {

    suspend fun collectInstructions(scope: CoroutineScope) {

        // collectLatest drops work for an older state when a newer one arrives, and this call
        // suspends for as long as the flow keeps emitting.
        fragment.viewModel.orderInstructions.collectLatest { state ->
            with(fragment.binding as CardGroupBinding) {
                when (state) {
                    InstructionsState.NoInstructions -> {
                        instructionsGroup.visibility = View.GONE
                        toggleSwitch.isChecked = false
                    }

                    is InstructionsState.HasInstructions -> {
                        toggleSwitch.isChecked = state.isInstructionOn
                        subtitleText.text = state.selectedInstruction

                        // The subtitle is still updated when the instruction is off, but the group
                        // stays hidden.
                        instructionsGroup.visibility =
                            if (state.isInstructionOn) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
