package app.dialogs

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.showInContainer

/**
 * Shows the tour dialog inside the given container; see [showInContainer].
 */
fun showTourDialog(dialog: Fragment, container: ViewGroup, fragmentManager: FragmentManager) {
    dialog.showInContainer(container, fragmentManager)
}
