package app.dialog

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback
import app.ui.BaseDialogFragment

/**
 * Shows a dialog either as a window with a presenter for its result, or embedded over a screen in
 * one of its container views (a dialog fragment added to a container is shown in place, not as a
 * window).
 */
object DialogPresenter {

    @JvmStatic
    fun show(dialog: DialogFragment, fragmentManager: FragmentManager, presenter: ResultCallback?) =
        BaseDialogFragment.showAndSetPresenter(dialog, fragmentManager, presenter)

    @JvmStatic
    fun showAndSetPresenter(dialog: DialogFragment, fragmentManager: FragmentManager, presenter: ResultCallback?) =
        BaseDialogFragment.showAndSetPresenter(dialog, fragmentManager, presenter)

    /** Adds the fragment on top of the container's content, under its class name as tag. */
    @JvmStatic
    fun showInContainer(fragment: Fragment, container: ViewGroup, fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .add(container.id, fragment, fragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    @JvmStatic
    fun showOverlay(fragment: Fragment, container: ViewGroup, fragmentManager: FragmentManager) =
        showInContainer(fragment, container, fragmentManager)

    @JvmStatic
    fun show(fragment: Fragment, container: ViewGroup, fragmentManager: FragmentManager) =
        showInContainer(fragment, container, fragmentManager)
}
