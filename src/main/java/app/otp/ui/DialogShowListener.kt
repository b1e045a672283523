/*
 * Shared show-listener that opens a bottom sheet dialog fully expanded once it appears, by finding
 * the Material sheet container by id and setting its behavior to STATE_EXPANDED; it casts every
 * dialog it receives to BottomSheetDialog.
 */
package app.otp.ui

import android.content.DialogInterface
import android.view.View
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object DialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val bottomSheetBehaviour = BottomSheetBehavior.from(it)
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
