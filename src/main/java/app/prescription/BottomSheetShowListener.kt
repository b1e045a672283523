/*
 * Collapses a BottomSheetDialog's sheet whenever the dialog is shown. The kind value picks the
 * branch: 0 only collapses, while any other value first turns on animated dismissal. Both branches
 * cast owner to BottomSheetDialog, so owner must be one.
 */
package app.prescription

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val owner: Dialog,
    private val kind: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                val bottomSheet = (owner as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                // If the sheet view is not found, no state is set and the dialog shows as it is.
                bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED }
            }
            else -> {
                val dialog = owner as BottomSheetDialog
                dialog.dismissWithAnimation = true
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED }
            }
        }
    }
}
