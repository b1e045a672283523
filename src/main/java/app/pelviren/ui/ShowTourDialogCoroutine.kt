/*
 * After a 1.5 s delay, returns early if PelviRenTourManager has no incomplete listing tour.
 * Otherwise it schedules a tour check, records the tutorial as shown and then shows the tour
 * dialog.
 */
package app.pelviren.ui

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import kotlinx.coroutines.delay
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.tour5.TourDialogFragment

internal suspend fun PelviRenFragment.showTourDialogCoroutine() {
    delay(1500)

    val tourManager = PelviRenTourManager
    val listingTour = tourManager
        .findIncompleteTour(PelviRenTourType.PELVIREN_LISTING) ?: return

    tourManager.scheduleTourCheck()

    viewModel.markTutorialShown(PelviRenTourType.PELVIREN_LISTING.name)

    // The dialog is kept in tourDialog. Its closing lambda marks the listing tour shown in the
    // view model.
    val dialog = TourDialogFragment.newInstance(listingTour, false, false, null) {
        viewModel.markTourShown(PelviRenTourType.PELVIREN_LISTING)
    }
    tourDialog = dialog
    dialog.show(childFragmentManager, null)
}
