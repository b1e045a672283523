package app.loyalty.rewards

import com.app.dravano.pelviren.data.model.response.PelviRenTourType

class CanShowTourPointerReference(@JvmField val receiver: ReferralFragment2) : () -> Boolean {
    override fun invoke(): Boolean {
        val fragment = this.receiver as ReferralFragment2
        // Negates shouldShowTour: the pointer shows only while the referral earning tour is not
        // pending.
        return fragment.sharedViewModel.shouldShowTour(PelviRenTourType.REFERRAL_EARNING).not()
    }
}
