/*
 * Counterpart of FriendCountListener for the order-amount selector: it stores the pick as
 * secondCount and recalculates paw points only once firstCount is also set, without touching any
 * views.
 */
package app.loyalty.referral2

import com.app.dravano.loyalty.ReferralCalculatorFragment

class FriendOrderAmountListener(
        private val fragment: ReferralCalculatorFragment
) : Function2<Int, Int, Unit> {
    override fun invoke(value: Int, position: Int) {
        fragment.referralViewModel.secondCount = value
        val firstCount = fragment.referralViewModel.firstCount
        val secondCount = fragment.referralViewModel.secondCount
        if(firstCount != null && secondCount != null)
            fragment.referralViewModel.calculatePawPoints(firstCount, secondCount)
    }
}
