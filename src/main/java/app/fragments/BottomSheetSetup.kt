package app.fragments

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Makes the bottom sheet of this dialog open fully expanded and close without stopping half way.
 * The dialog is shown in onStart, so the sheet is set up then; call this from onCreate or
 * onCreateView. A dialog that is not a bottom sheet is left alone.
 */
fun DialogFragment.setUpBottomSheet() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            val sheet = dialog?.findViewById<View>(com.app.dravano.R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    })
}
