/*
 * Three show listeners open a BottomSheetDialog fully expanded, and they differ only in which
 * fragment supplies the display metrics. On show, each casts the dialog and finds the
 * design_bottom_sheet container. It then sets the peek height to the full display height, switches
 * the behavior to expanded, and sizes the container to 98% of that height. A listener has effect
 * only if it is attached before the dialog is shown; GoodieBagDialogFragment attaches it in
 * onCreateDialog.
 */
package app.cart

import android.content.DialogInterface
import android.widget.FrameLayout
import app.bottomsheet.options.DismissDialogFragment as OptionsBottomSheetFragment
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the sheet fully expanded at 98% of the display height as soon as the dialog shows. Used by
 * the goodie bag sheet and the product item sheet.
 */
class BottomSheetShowListener(
    val goodieBagDialogFragment: androidx.fragment.app.Fragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialog1: DialogInterface) {
        // The cast throws ClassCastException if this listener is set on any dialog other than a
        // BottomSheetDialog.
        val dialog = dialog1 as BottomSheetDialog
        // If the container is not in the dialog's layout, the lookup yields null and the sheet
        // keeps its default size and state.
        val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val height: Int =
                (goodieBagDialogFragment.resources.displayMetrics.heightPixels * 0.98).toInt()
            // With the peek height equal to the whole display, a collapsed sheet is no shorter
            // than the screen.
            behavior.peekHeight = goodieBagDialogFragment.resources.displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Example: a 2000 px display gives height 1960.
            bottomSheet.layoutParams?.height = height
            // Reassigning the same params object makes the view request layout, so the new height
            // is applied.
            bottomSheet.layoutParams = bottomSheet.layoutParams
        }
    }
}

/**
 * Same steps as BottomSheetShowListener, with the height read from the options fragment's
 * resources.
 */
class OptionsSheetShowListener(
    val optionsBottomSheetFragment: OptionsBottomSheetFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialog1: DialogInterface) {
        val dialog = dialog1 as BottomSheetDialog
        val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val height: Int =
                (optionsBottomSheetFragment.resources.displayMetrics.heightPixels * 0.98).toInt()
            behavior.peekHeight = optionsBottomSheetFragment.resources.displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.layoutParams?.height = height
            bottomSheet.layoutParams = bottomSheet.layoutParams
        }
    }

}

/**
 * Same steps again, with the height taken from the product item fragment's resources.
 */
class ProductItemSheetShowListener(
    val commonProductItemFragment: CommonProductItemFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialog1: DialogInterface) {
        val dialog = dialog1 as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val height: Int =
                (commonProductItemFragment.resources.displayMetrics.heightPixels * 0.98).toInt()
            behavior.peekHeight = commonProductItemFragment.resources.displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.layoutParams?.height = height
            bottomSheet.layoutParams = bottomSheet.layoutParams
        }
    }

}
