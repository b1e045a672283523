/*
 * Show listener shared by bottom sheet dialogs: when the dialog appears it finds the sheet's
 * container view and sets its behavior to STATE_EXPANDED, so the sheet opens fully; the dialog
 * must be a BottomSheetDialog or the cast throws.
 */
package app.notifications2

import android.content.DialogInterface
import android.view.View
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val bottomSheetDialog = di as BottomSheetDialog
        // This is called when the dialog is shown.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(bottomSheet).state =BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
