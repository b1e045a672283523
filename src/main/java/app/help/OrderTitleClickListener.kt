package app.help

import android.view.View
import app.loyalty.referral2.LoyaltyRewardsFragment

/**
 * Tap on the order title of the loyalty rewards screen. What the tap should open cannot be told
 * from the screen or its view model, so it does nothing.
 */
class OrderTitleClickListener(private val fragment: LoyaltyRewardsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
