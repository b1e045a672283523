/*
 * Binds each CompetitionListing to a ToolbarHeaderBinding2 row in a referral leaderboard: rank,
 * user name, three referral stats, earnings, and either a reward image or a currency amount. Taps
 * on the three stat icons and on their three text values go through ReferralIconClickListener and
 * ReferralTextClickListener, which call back to the onIconClicked lambda with a label string.
 * showRankHighlight is fixed for the whole adapter. It adds a border to the rank view and is
 * passed on to the earnings formatter.
 */
package app.loyalty.referral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.FormatUtils
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.ToolbarHeaderBinding2
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.CompetitionListing

class ReferralLeaderboardAdapter(
  val list: List<CompetitionListing>,
  val onIconClicked: (View, String) -> Unit,
  val showRankHighlight: Boolean = false
) : RecyclerView.Adapter<ReferralLeaderboardAdapter.LeaderboardViewHolder>() {

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
    val listView = list[position]
    // The flag is the same for the whole adapter, so either every row gets the border or none
    // does.
    if (showRankHighlight) {
      holder.binding.titleView.setBackgroundResource(R.drawable.bg_round_leaderboard_border)
    }
    holder.binding.run {
      titleView.text = listView.rank.toString()
      priceView.text = listView.userName
      // A null stats object or a null field yields null text, which a TextView shows as empty.
      footerView.text =
        listView.stats?.orderAmount?.run {
          FormatUtils.formatCompactNumber(
            this.toLong(), true
          )
        }
      oldPriceView.text =
        listView.stats?.orderCount?.run {
          FormatUtils.formatCompactNumber(
            this.toLong(), true
          )
        }
      ratingView.text =
        listView.stats?.referralCount?.run {
          FormatUtils.formatCompactNumber(
            this.toLong(), true
          )
        }
      descriptionView.text =
        listView.earnings?.run {
          FormatUtils.formatCompactNumber(
            this.toLong(), true, 99999, showRankHighlight
          )
        }
      // Items without winnings show the reward image instead of the currency amount
      val claimable =
        listView.winnings == null
      ivReward.visibility = if (claimable) View.VISIBLE else View.GONE
      currencyLyt.root.visibility = if (!claimable) View.VISIBLE else View.GONE
      // With no winnings, the reward image comes from competitionRewards. With winnings, the
      // currency icon and points are drawn instead.
      if (claimable) {
        ivReward.loadImageDefaults(listView.competitionRewards?.imageUrl ?: "")
      } else {
        listView.winnings?.run {
          currencyLyt.imgPawPoints.loadImageDefaults(CurrencyMetaInfo.getImageValue(currencyCode), R.drawable.ic_gem)
          currencyLyt.tvAmount.text = getPoints()
        }
      }
      // Each icon shares a type with the text beside it (0 for amount, 1 for orders, 2 for
      // people), so tapping either one produces the same label.
      backButton.setOnClickListener(ReferralIconClickListener(this@ReferralLeaderboardAdapter, 0))
      footerView.setOnClickListener(ReferralTextClickListener(this@ReferralLeaderboardAdapter, 0))
      helpButton.setOnClickListener(ReferralIconClickListener(this@ReferralLeaderboardAdapter, 1))
      oldPriceView.setOnClickListener(ReferralTextClickListener(this@ReferralLeaderboardAdapter, 1))
      shareButton.setOnClickListener(ReferralIconClickListener(this@ReferralLeaderboardAdapter, 2))
      ratingView.setOnClickListener(ReferralTextClickListener(this@ReferralLeaderboardAdapter, 2))
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): LeaderboardViewHolder {
    val binding = ToolbarHeaderBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
    return LeaderboardViewHolder(binding)
  }

  inner class LeaderboardViewHolder(
    val binding: ToolbarHeaderBinding2
  ) : RecyclerView.ViewHolder(binding.root)
}
