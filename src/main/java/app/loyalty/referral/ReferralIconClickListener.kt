/*
 * Turns a tap on one of the leaderboard's stat icons into a call to the adapter's onIconClicked
 * callback, passing the tapped view and a label chosen by type.
 */
package app.loyalty.referral

import android.view.View
import com.app.dravano.R

class ReferralIconClickListener(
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
        // Any type other than 0 or 1, including the 2 the adapter uses, gets the people-referred
        // label.
        adapter.onIconClicked(
          view,
          view.context.getString(
            R.string.label_total_people_referred,
          ),
        )
      }
    }
  }

}
