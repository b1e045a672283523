package androidx.appcompat.app

import androidx.fragment.app.Fragment
import app.pelviren.tour5.TourDialogFragment

/**
 * Posted on the tour dialog's container (androidx.activity.DeferredUiAction, kind 13): shows [child] in that
 * container once it is laid out.
 */
class TourChildFragmentAttacher(private val dialog: TourDialogFragment, private val child: Fragment) : Runnable {
    override fun run() {
        dialog.childFragmentManager.beginTransaction()
            .replace(dialog.binding.frameLayout.id, child)
            .commitAllowingStateLoss()
    }
}
