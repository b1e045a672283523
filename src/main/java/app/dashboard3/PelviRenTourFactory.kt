/*
 * Creates a TourDialogFragment for a PelviRen tour and wires the given callback to its
 * onVipClaimDialogDismiss hook. create passes all its arguments unchanged to createSession.
 */
package app.dashboard3

import com.app.dravano.pelviren.data.model.response.PelviRenTour
import app.pelviren.tour5.TourDialogFragment

object PelviRenTourFactory {

    @JvmStatic
    fun createSession(tour: PelviRenTour, view: String, callback: () -> Unit, tag: String): TourDialogFragment {
        // Every call returns a new TourDialogFragment; callers set its arguments.
        return TourDialogFragment().also { it.onVipClaimDialogDismiss = callback }
    }

    @JvmStatic
    fun create(tour: PelviRenTour, view: String, callback: () -> Unit, tag: String): TourDialogFragment =
        createSession(tour, view, callback, tag)
}
