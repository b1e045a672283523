package app.loyalty.rewards

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.loyalty.model.Streak
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Acts as a one-argument function bound to the fragment's onOrderItemClaimed by name and
 * signature.
 */
class StreakClaimReference(fragment: ReferralFragment2) : FunctionReferenceImpl(1, fragment, ReferralFragment2::class.java, "onOrderItemClaimed", "onOrderItemClaimed(Lcom/app/dravano/loyalty/model/Streak;)V", 0), (Streak) -> Unit {
    override fun invoke(streak: Streak) {
        val fragment = this.receiver as ReferralFragment2
        fragment.dialog?.dismiss()
        // A claim ends the referral earning tour; any open tour dialog is dismissed first.
        fragment.sharedViewModel.completeTour(PelviRenTourType.REFERRAL_EARNING)
        // Stored on the fragment before the claim request starts.
        fragment.streak = streak
        fragment.referralViewModel.onStreakClaimed(streak, false)
    }
}
