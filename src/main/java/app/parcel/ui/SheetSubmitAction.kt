/*
 * Passes a comment to onSubmit, then clears focus through the stored FocusManager.
 */
package app.parcel.ui

import androidx.compose.ui.focus.FocusManager

private class SheetSubmitAction(
    private val onSubmit: (String) -> Unit,
    private val sheetState: FocusManager,
) : (String) -> Unit {
    override fun invoke(comment: String) {
        onSubmit(comment)
        sheetState.clearFocus()
    }
}
