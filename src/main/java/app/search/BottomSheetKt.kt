/*
 * Wraps Material's ModalBottomSheetLayout so that callers pass only the sheet content and the
 * screen content, with the sheet state and shape defaulted.
 */
package app.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Modal bottom sheet over content. A defaulted sheet state starts as Hidden; the default shape
 * rounds the top corners only.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheet(
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetShape: Shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    bottomSheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // Each argument is passed through unchanged. With the default state, the sheet starts Hidden
    // and no caller holds a handle to show it, so a screen that opens the sheet passes its own
    // remembered state.
    ModalBottomSheetLayout(
        sheetContent = bottomSheetContent,
        sheetState = sheetState,
        sheetShape = sheetShape,
        content = content
    )
}
