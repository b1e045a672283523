/*
 * Listens for global layout passes and re-shows the tour pointer's balloon each time, with the
 * popup view placed against the anchor view. While the listener stays registered it runs on every
 * layout pass, so the pointer follows changes in size and position.
 */
package app.tour

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import com.app.dravano.pelviren.ui.tour.helper.TourPointer

class TourPointerLayoutListener(
    val tourPointer: TourPointer,
    val context: Context,
    val lifecycleOwner: LifecycleOwner?,
    val view: View,
    val anchorView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Cancel any pending pointer job before showing it again for the new layout
        tourPointer.job?.cancel()
        tourPointer.showBalloon(
            context = context, lifecycleOwner = lifecycleOwner, popUpLayout = view, anchorView = anchorView
        )
    }
}
