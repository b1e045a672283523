/*
 * Chooses a click action by clickType. Type 0 posts NAVIGATE_TO_INFO_PAGE, 1 reloads the contest,
 * 2 and 3 show the amount and orders tooltips, and any other value shows the people-referred
 * tooltip. The fragment uses 0 for the info button and 1 for observeState.
 */
package app.referral

import android.view.View
import app.viewmodel2.SingleEvent
import com.app.dravano.R

class ReferralClickListener(
    private val binding: AnnualContestFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> binding.viewModel.navigationEvent.postValue(SingleEvent("NAVIGATE_TO_INFO_PAGE", null))
            1 -> binding.viewModel.loadAnnualContest()
            2 -> binding.onIconClicked(view, binding.getString(R.string.label_total_amount_by_referrals))
            3 -> binding.onIconClicked(view, binding.getString(R.string.label_total_orders_by_referrals))
            else -> {
                binding.onIconClicked(view, binding.getString(R.string.label_total_people_referred))
            }
        }
    }
}
