package app.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog once the given view has been laid out, unless it is already added or the
 * fragment manager has saved its state.
 */
fun DialogFragment.showIfNotAdded(view: View, fragmentManager: FragmentManager) {
    view.post {
        if (!isAdded && !fragmentManager.isStateSaved) {
            show(fragmentManager, this::class.java.simpleName)
        }
    }
}
