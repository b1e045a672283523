/*
 * Bottom sheet dialog fragment that opens fully expanded, refuses to be shown twice while added,
 * and holds a presenter of type C. Expansion is done by a layout listener on the fragment's view,
 * and showWithPresenter shows the sheet before assigning the presenter.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetHostFragment<C : ResultCallback> : BottomSheetDialogFragment() {
    var presenter: C? = null

    companion object {
        const val DEFAULT_TAG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var bottomSheetBehaviour: BottomSheetBehavior<FrameLayout>? = null
        // Runs on every layout pass, finding the sheet frame inside the dialog and forcing it back
        // to expanded each time.
        getView()?.viewTreeObserver?.addOnGlobalLayoutListener {
            val parentDialog = dialog as BottomSheetDialog
            val bottomSheet =
                parentDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    fun showWithPresenter(fragmentManager: FragmentManager, presenterTag: String?, presenter: C?) {
        // A sheet that is already added is neither shown again nor given the new presenter.
        if (isAdded) {
            return
        }
        super.show(fragmentManager, null as String?)
        // show commits its transaction asynchronously, so the presenter assigned here is normally
        // in place before the sheet's views are created.
        this.presenter = presenter
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        if (isAdded) {
            return
        }
        super.show(fragmentManager, tag)
    }
}
