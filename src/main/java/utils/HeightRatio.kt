package utils

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sizes this fragment's bottom sheet to [ratio] of the display height and opens it expanded when
 * the dialog shows; 0.95f leaves a strip of the screen above the sheet. Call it once the dialog
 * exists (onCreateView); a dialog that is not a BottomSheetDialog is left as it is.
 */
fun DialogFragment.setHeightRatio(ratio: Float) {
    val sheetDialog = dialog as? BottomSheetDialog ?: return
    sheetDialog.setOnShowListener {
        val sheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        val height = (resources.displayMetrics.heightPixels * ratio).toInt()
        sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
        BottomSheetBehavior.from(sheet).apply {
            peekHeight = height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
