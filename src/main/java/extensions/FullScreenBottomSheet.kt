package extensions

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Makes this fragment's bottom sheet fill the screen: when the dialog shows, the sheet is given
 * the full height and opened expanded, without the collapsed step. Call it once the dialog
 * exists (onCreateView); a dialog that is not a BottomSheetDialog is left as it is.
 */
fun DialogFragment.setFullScreenBottomSheet() {
    val sheetDialog = dialog as? BottomSheetDialog ?: return
    sheetDialog.setOnShowListener {
        val sheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
