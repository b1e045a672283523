package app.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds this fragment (a tour dialog) on top of the given container, so it is drawn inside the
 * screen rather than in a window of its own. A DialogFragment added to a container does not open a
 * dialog window. A container without an id gets a generated one first.
 */
fun Fragment.showInContainer(container: ViewGroup, fragmentManager: FragmentManager) {
    if (container.id == View.NO_ID) {
        container.id = View.generateViewId()
    }
    fragmentManager.beginTransaction()
        .add(container.id, this, this::class.java.simpleName)
        .commitAllowingStateLoss()
}

/** Same as [showInContainer]. */
fun Fragment.show(container: ViewGroup, fragmentManager: FragmentManager) =
    showInContainer(container, fragmentManager)

/** Same as [showInContainer]. */
fun Fragment.showAnchored(container: ViewGroup, fragmentManager: FragmentManager) =
    showInContainer(container, fragmentManager)
