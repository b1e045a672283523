package app.loyalty.rewards

import androidx.lifecycle.Observer
import app.loyalty.referral2.GiftBoxViewModel

/**
 * Type 0 takes the claimable counters; any other type expects a nullable Int count.
 */
class DialogObserver(private val owner: ReferralListFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        when (type) {
            0 -> {
                // The loyalty view model's counters (rewards still to claim): the referrals tab counts the order
                // ones, as StreakFragment's observer gives the streak tab its count.
                owner.listener?.updateReferralsTabTitle((event as GiftBoxViewModel).orderCount)
            }

            else -> {
                // A count of zero keeps the dialog open; null or any other count dismisses it.
                val count = event as Int?
                if (count == 0) return
                owner.dialog?.dismiss()
            }
        }
    }
}
