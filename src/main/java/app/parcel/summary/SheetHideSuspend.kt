/*
 * Suspends while hiding the given modal bottom sheet, and skips the call entirely when the sheet
 * is not visible.
 */
package app.parcel.summary

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
suspend fun CoroutineScope.SheetHideSuspend(sheetState: ModalBottomSheetState, ) {
    if (sheetState.isVisible) {
        sheetState.hide()
    }
}
