/*
 * One click listener serves both objective views, chosen by kind. Kind 0 shows the objective in
 * the fragment's details card; any other value claims it through the fragment's view model. Both
 * paths first call showClaimSuccess.
 */
package app.loyalty.rewards

import android.view.View
import com.app.dravano.loyalty.model.ReferralObjective

class ReferralObjectiveClickListener(
    private val fragment: MyReferralsListFragment,
    private val objective: ReferralObjective,
    private val amount: Float,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Objective icon: show this objective in the details card
            0 -> {
                fragment.viewModel.showClaimSuccess()
                fragment.bindObjective(objective, amount)
            }
            // Claim button
            else -> {
                fragment.viewModel.showClaimSuccess()
                val viewModel = fragment.viewModel
                val milestoneId = fragment.milestoneId
                val id = objective.id
                val reward = objective.winnings.firstOrNull()
                // The reward goes over as a HashMap's toString, such as {currencyCode=RS,
                // amount=50}. Key order follows HashMap, not insertion, and a missing reward gives
                // the text null for both values.
                viewModel.claimMilestone(id, milestoneId, hashMapOf("currencyCode" to reward?.currencyCode.toString(), "amount" to reward?.amount.toString()).toString(), amount)
            }
        }
    }
}
