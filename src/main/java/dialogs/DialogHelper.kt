package dialogs

import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback
import app.ui.SheetContract

object DialogHelper {

    /**
     * Shows [dialog] and makes [callback] its presenter, so the button the user picks reaches the
     * caller through onResult.
     */
    @JvmStatic
    fun <C : ResultCallback> showDialog(
        dialog: SheetContract<C>,
        fragmentManager: FragmentManager,
        callback: C?
    ) {
        SheetContract.Helpers.showAndSetPresenter(dialog, fragmentManager, callback)
    }
}
