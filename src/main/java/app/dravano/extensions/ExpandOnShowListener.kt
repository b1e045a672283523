/*
 * Expands a bottom sheet dialog fully once it is shown. When a ratio is given, it also sets the
 * sheet height to that fraction of the screen height, read from the fragment's resources. Register
 * it only on a BottomSheetDialog, because onShow casts to that type and throws ClassCastException
 * otherwise.
 */
package app.dravano.extensions

import android.content.DialogInterface
import android.view.View
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExpandOnShowListener(private val dialogHeightRatio: Float?, private val fragment: BottomSheetDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val parentFragment = fragment
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            if (dialogHeightRatio != null) {
                val layoutParams = bottomSheet.layoutParams
                // For example, a ratio of 0.5 on a 2001 px tall screen gives 1000 px, since toInt
                // truncates.
                layoutParams?.height = (parentFragment.resources.displayMetrics.heightPixels * dialogHeightRatio).toInt()
                bottomSheet.layoutParams = layoutParams
            }
        }
    }
}
