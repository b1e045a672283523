/*
 * Answers the reward list whether to show its pointer: true only when the shared view model says
 * the referral-earning tour should not be shown.
 */
package app.loyalty.rewards

import com.app.dravano.pelviren.data.model.response.PelviRenTourType

class CanShowTourPointerReference(@JvmField val receiver: ReferralListFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val fragment = this.receiver
        return fragment.sharedViewModel.shouldShowTour(PelviRenTourType.REFERRAL_EARNING).not()
    }
}
