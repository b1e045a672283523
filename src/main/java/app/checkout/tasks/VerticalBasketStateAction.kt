package app.checkout.tasks

import app.checkout.state.SelectionState
import com.app.dravano.checkout.presentation.viewModel.VerticalSpecificViewModel

/**
 * Publishes the selection state for the chosen option: nothing is selected
 * for a blank choice or the "Choose One" placeholder.
 */
class VerticalBasketStateAction(
    private val viewModel: VerticalSpecificViewModel,
    private val baskedId: String?
) {
    suspend fun execute() {
        // Null, empty, whitespace-only and "Choose One" all give NoneSelected; any other value
        // selects pharmacistLabel regardless of what it is.
        val state = if (baskedId.isNullOrBlank() || baskedId == "Choose One") {
            SelectionState.NoneSelected
        } else {
            SelectionState.SelectedOption(
                viewModel.pharmaUseCase.userRepository.pharmacistLabel
            )
        }
        viewModel.fallbackState.value = state
    }
}
