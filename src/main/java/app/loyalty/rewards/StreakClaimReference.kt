/*
 * Claims a streak reward: closes any open tour dialog, completes the referral-earning tour, keeps
 * the streak on the fragment, then requests the claim.
 */
package app.loyalty.rewards

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.loyalty.model.Streak

class StreakClaimReference(@JvmField val receiver: ReferralListFragment) : (Streak) -> Unit {
    override fun invoke(streak: Streak) {
        val fragment = this.receiver
        fragment.dialog?.dismiss()
        fragment.sharedViewModel.completeTour(PelviRenTourType.REFERRAL_EARNING)
        fragment.streak = streak
        fragment.referralViewModel.claimReward(streak, false)
    }
}
