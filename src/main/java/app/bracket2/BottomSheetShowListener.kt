/*
 * When the booster sheet is shown, sets its peek height to the full screen height, opens it fully
 * expanded, and makes it 98% of the screen tall.
 */
package app.bracket2

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val fragment: BoosterSelectionDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast holds because BoosterSelectionDialog.onCreateDialog builds a BottomSheetDialog;
        // any other dialog type would throw here.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.app.dravano.R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = fragment.resources.displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            val layoutParams = bottomSheet.layoutParams
            if (layoutParams != null) {
                // For a 2000 px tall screen this gives 1960 px.
                layoutParams.height = (fragment.resources.displayMetrics.heightPixels * 0.98).toInt()
            }
            // Assigning the params back makes the new height take effect.
            bottomSheet.layoutParams = layoutParams
        }
    }
}
