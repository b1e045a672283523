/*
 * Fits a per-parcel callback onto the options sheet, running the suspending show() in the given
 * scope.
 */
package app.parcel.summary

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A parcel's options button: opens the screen's options bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
class ParcelIdActionHandler(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (String) -> Unit {
    override fun invoke(parcelId: String) {
        // Launched, so the caller returns at once; cancelling the scope stops the sheet's
        // animation.
        coroutineScope.launch { sheetState.show() }
    }
}
