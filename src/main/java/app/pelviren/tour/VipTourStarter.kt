/*
 * Waits 800 ms, then shows the VIP tour pointer if the tour has started and no pointer is showing.
 */
package app.pelviren.tour

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import kotlinx.coroutines.delay

class VipTourStarter(private val fragment: VipProfileFragment) {
    suspend fun start() {

        delay(800)

        if (fragment.tourViewModel.isTourStarted(PelviRenTourType.VIP_PROFILE) &&
            fragment.tourPointer?.isShowing() != true
        ) {
            fragment.updateTourPointer(true)
        }
    }
}
