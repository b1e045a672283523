package app.reorder

import android.view.View
import app.games.ui2.ClickListener
import app.loyalty.referral2.LoyaltyRewardsFragment

/**
 * The rewards screen's main button: does what ClickListener does for LoyaltyRewardsFragment
 * (opens home on the PelviRen deep link and logs the tour step while a tour runs).
 */
class ReorderClickListener(private val fragment: LoyaltyRewardsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickListener(fragment).onClick(v)
    }
}
