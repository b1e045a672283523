package base

import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback
import app.ui.SheetContract

object BaseBottomSheet {

    /**
     * Shows [sheet] and makes [callback] its presenter, so the sheet's result reaches the caller
     * through onResult.
     */
    @JvmStatic
    fun <C : ResultCallback> showWithResult(
        sheet: SheetContract<C>,
        fragmentManager: FragmentManager,
        callback: C?
    ) {
        SheetContract.Helpers.showAndSetPresenter(sheet, fragmentManager, callback)
    }
}
