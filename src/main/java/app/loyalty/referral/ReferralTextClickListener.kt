/*
 * Gives the leaderboard's stat text values the same tap behaviour as their icons. Type 0 picks the
 * amount label, type 1 the orders label and any other value the people-referred label, and that
 * label is passed with the view to the adapter's onIconClicked.
 */
package app.loyalty.referral

import android.view.View
import com.app.dravano.R

class ReferralTextClickListener(
  val adapter: ReferralLeaderboardAdapter,
  val type: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (type) {
      0 -> {
        adapter.onIconClicked(
          view,
          view.context.getString(R.string.label_total_amount_by_referrals),
        )
      }
      1 -> {
        adapter.onIconClicked(
          view,
          view.context.getString(
            R.string.label_total_orders_by_referrals,
          ),
        )
      }
      else -> {
        adapter.onIconClicked(
          view,
          view.context.getString(R.string.label_total_people_referred),
        )
      }
    }
  }
}
