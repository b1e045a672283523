/*
 * Click listener for LoyaltyClaimFragment. Type 0 repeats claimReward for the order number, or
 * does nothing when it is null. Any other type runs playAndVibrate.
 */
package app.loyalty.referral2

import android.view.View

class LoyaltyClickListener(private val fragment: LoyaltyClaimFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                fragment.orderNumber?.let {
                    fragment.viewModel.claimReward(it)
                }
            }
            else -> {
                fragment.playAndVibrate()
            }
        }
    }
}
