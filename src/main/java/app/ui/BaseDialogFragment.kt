package app.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback

/**
 * Dialog base whose layout comes from getLayoutResId(), with the static show helpers the screens
 * use for any of the app's dialogs and sheets.
 */
abstract class BaseDialogFragment<C : ResultCallback> : PresenterDialogFragment<C>() {

    /** Layout inflated by onCreateView. */
    open fun getLayoutResId(): Int = 0

    override val layoutRes: Int
        get() = getLayoutResId()

    companion object {

        /**
         * Shows the dialog under its class name. A dialog that takes a presenter gets [presenter]
         * (null drops its results); any other dialog is just shown.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showAndSetPresenter(
            dialog: DialogFragment,
            fragmentManager: FragmentManager,
            presenter: ResultCallback?
        ) {
            if (dialog is SheetContract<*>) {
                SheetContract.Helpers.showAndSetPresenter(
                    dialog as SheetContract<ResultCallback>,
                    fragmentManager,
                    presenter
                )
            } else {
                dialog.show(fragmentManager, dialog::class.java.simpleName)
            }
        }

        @JvmStatic
        fun show(dialog: DialogFragment, fragmentManager: FragmentManager, presenter: ResultCallback?) =
            showAndSetPresenter(dialog, fragmentManager, presenter)

        @JvmStatic
        fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager, presenter: ResultCallback?) =
            showAndSetPresenter(dialog, fragmentManager, presenter)

        @JvmStatic
        fun showForResult(dialog: DialogFragment, fragmentManager: FragmentManager, presenter: ResultCallback?) =
            showAndSetPresenter(dialog, fragmentManager, presenter)
    }
}
