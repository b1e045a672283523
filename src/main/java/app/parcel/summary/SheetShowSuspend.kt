package app.parcel.summary

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
suspend fun CoroutineScope.SheetShowSuspend(sheetState: ModalBottomSheetState, ) {
    // Expand the sheet if it's not already visible
    if (!sheetState.isVisible) {
        // show() suspends until the sheet has finished opening.
        sheetState.show()
    }
}
