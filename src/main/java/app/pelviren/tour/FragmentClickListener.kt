/*
 * Handles clicks on a VipProfileFragment: type 0 opens profile editing. Any other type dismisses
 * the tour pointer, disposes the subscription, starts the VIP_PROFILE tour, claims the daily
 * collectable when a claim type exists, and completes that tour.
 */
package app.pelviren.tour

import android.view.View
import com.app.dravano.pelviren.data.model.response.PelviRenTourType

class FragmentClickListener(private val frag: VipProfileFragment,private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> frag.openEditProfile()
            else -> {
                frag.tourPointer?.dismiss()
                frag.rxSubscription?.dispose()
                frag.tourViewModel.startTour(PelviRenTourType.VIP_PROFILE)
                frag.tourViewModel.landingData.value?.vipSection?.claimType?.let {
                    frag.tourViewModel.claimDailyCollectable(it)
                }
                frag.tourViewModel.completeTour(PelviRenTourType.VIP_PROFILE)
            }
        }
    }
}
