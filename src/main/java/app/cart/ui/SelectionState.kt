/*
 * Marks a state as either None or Selected, with no data attached.
 */
package app.cart.ui

sealed class SelectionState {
    object None : SelectionState()

    object Selected : SelectionState()
}
