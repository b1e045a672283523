/*
 * Handles a pick from the friend-count number selector. It stores the picked value as the view
 * model's firstCount, recalculates paw points once both counts are set, and reveals the spending,
 * subtitle and footer sections. The same value then fills three refer-friend rows, each with its
 * own icon and reason string, through the fragment's bindReferFriend.
 */
package app.loyalty.referral2

import android.view.View
import androidx.core.view.isVisible
import com.app.dravano.R
import com.app.dravano.loyalty.ReferralCalculatorFragment

class FriendCountListener(
        private val fragment: ReferralCalculatorFragment
) : Function2<Int, Int, Unit> {
    override fun invoke(value: Int, position: Int) {
        fragment.referralViewModel.firstCount = value
        // The counts are copied into locals so the null check can smart-cast them, since Kotlin
        // can't smart-cast another object's mutable property; no calculation runs until
        // secondCount is set.
        val firstCount = fragment.referralViewModel.firstCount
        val secondCount = fragment.referralViewModel.secondCount
        if(firstCount != null && secondCount != null)
            fragment.referralViewModel.calculatePawPoints(firstCount, secondCount)
        fragment.binding.apply {
            lytReferralsSpendingAmount.isVisible = true
            subtitleText.visibility = View.VISIBLE
            footerLayout.visibility = View.VISIBLE
            fragment.bindReferFriend(
                    lytReferFriendOne,
                    iconRes = R.drawable.ic_success,
                    friendCount = value,
                    phraseRes = R.string.refer_reason_1
            )

            fragment.bindReferFriend(
                    lytReferFriendTwo,
                    iconRes = R.drawable.ic_like,
                    friendCount = value,
                    phraseRes = R.string.refer_reason_2
            )

            fragment.bindReferFriend(
                    lytReferFriendThree,
                    iconRes = R.drawable.ic_gift,
                    friendCount = value,
                    phraseRes = R.string.refer_reason_3
            )
        }
    }
}
