package app.pelviren.tour

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.app.dravano.pelviren.data.model.common.PelvirenNotificationDots

/**
 * New notification dots redraw the section rows, whose dot state ItemClickReference reads from
 * the view model. Before the list has arrived there is no adapter to redraw.
 */
class NotificationDotsObserver(private val fragment: TourLandingFragment) :
    Observer<ArrayList<PelvirenNotificationDots>> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: ArrayList<PelvirenNotificationDots>) {
        if (fragment.isEarnMoreAdapterReady()) {
            fragment.earnMoreAdapter.notifyDataSetChanged()
        }
    }
}
