package app.pelviren.overlay

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.showInContainer

/**
 * Shows this fragment as an overlay inside the given container; see [showInContainer].
 */
fun Fragment.show(container: ViewGroup, fragmentManager: FragmentManager) =
    showInContainer(container, fragmentManager)
