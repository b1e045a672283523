/*
 * Expands a bottom-sheet dialog fully when it is shown; as a stateless object, one instance serves
 * every dialog it is set on.
 */
package app.cart.remote

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object DismissBottomSheetListener : DialogInterface.OnShowListener {
    @SuppressLint("PrivateResource")
    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if set on any other dialog type.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet view is missing, the dialog keeps its default state.
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
