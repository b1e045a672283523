package app.dashboard3

import com.app.dravano.pelviren.data.model.response.PelviRenTour
import app.pelviren.tour5.TourDialogFragment

object PelviRenTourFactory {

    @JvmStatic
    fun createSession(tour: PelviRenTour, view: String, callback: TourDialogFragment.Builder.TourCallback, tag: String): TourDialogFragment {
        // Every call returns a new TourDialogFragment.
        return TourDialogFragment()
    }
}
