/*
 * Turns loyalty navigation strings into fragment transactions on the activity; only the detail
 * destination is handled and any other string does nothing.
 */
package loyalty

import com.app.dravano.loyalty.ui.activity.LoyaltyMainActivity
import com.app.dravano.R
import app.dravano.extensions.addFragmentToBackStack
import app.loyalty.referral2.LoyaltyRewardsFragment

class LoyaltyNavigationHandler(
    private val activity: LoyaltyMainActivity
) : Function1<String, Unit> {

    override fun invoke(destination: String) {
        when (destination) {
            "NAVIGATE_TO_LOYALTY_DETAIL" -> {
                // A new fragment instance is built on every call.
                activity.addFragmentToBackStack(
                    LoyaltyRewardsFragment(),
                    R.id.container
                )
            }
        }
    }
}
