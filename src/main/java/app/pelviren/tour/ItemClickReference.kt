package app.pelviren.tour

import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.utils.PreferenceUtils

/**
 * The section list's dot check: a section shows its notification dot while the view model has
 * dots for it with a count above the one saved when the section was last tapped
 * (SectionSelectedReference saves it through NotificationDotHelper).
 */
class ItemClickReference(@JvmField val receiver: TourLandingFragment) :
    (PelvirenLanding.PelviRenSectionListing) -> Boolean {

    override fun invoke(listing: PelvirenLanding.PelviRenSectionListing): Boolean {
        val dots = receiver.viewModel.findDotsForSection(listing) ?: return false
        val lastCount = PreferenceUtils.getNotificationDotData(dots.type)?.lastCount ?: 0
        return dots.count > lastCount
    }
}
