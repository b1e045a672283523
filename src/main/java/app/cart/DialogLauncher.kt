package app.cart

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback
import app.ui.BaseDialogFragment

/**
 * Shows one of the app's dialogs or sheets with a presenter for its result.
 */
object DialogLauncher {

    @JvmStatic
    fun show(dialog: DialogFragment, fragmentManager: FragmentManager, presenter: ResultCallback?) =
        BaseDialogFragment.showAndSetPresenter(dialog, fragmentManager, presenter)

    @JvmStatic
    fun showAndSetPresenter(dialog: DialogFragment, fragmentManager: FragmentManager, presenter: ResultCallback?) =
        BaseDialogFragment.showAndSetPresenter(dialog, fragmentManager, presenter)

    /**
     * With contextIsPresenter, the context receives the result when it implements ResultCallback
     * (else nobody does); without it the result is dropped.
     */
    @JvmStatic
    fun show(
        contextIsPresenter: Boolean,
        context: Context?,
        dialog: DialogFragment,
        fragmentManager: FragmentManager
    ) = BaseDialogFragment.showAndSetPresenter(
        dialog,
        fragmentManager,
        if (contextIsPresenter) context as? ResultCallback else null
    )

    @JvmStatic
    fun launch(
        contextIsPresenter: Boolean,
        context: Context?,
        dialog: DialogFragment,
        fragmentManager: FragmentManager
    ) = show(contextIsPresenter, context, dialog, fragmentManager)
}
