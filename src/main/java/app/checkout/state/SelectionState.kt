/*
 * Distinguishes default selection, no selection, and a specific option chosen by string.
 */
package app.checkout.state

sealed class SelectionState {
    object DefaultSelection : SelectionState()
    object NoneSelected : SelectionState()
    data class SelectedOption(val selectedOption: String) : SelectionState()
}
