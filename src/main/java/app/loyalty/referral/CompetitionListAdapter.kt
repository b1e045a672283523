/*
 * Fills a RecyclerView of competition standings from a caller-owned list, one GroupedIconBinding
 * row per CompetitionListing. onCreateViewHolder inflates the row, and onBindViewHolder writes the
 * user name and then splits on rank. Ranks 1 to 3 get a medal drawable and the prize group. Every
 * other rank gets its number and the currency amount. bindWinnings is the shared step in both
 * branches that draws a VipClaimReward's currency icon and points.
 */
package app.loyalty.referral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.GroupedIconBinding
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.pelviren.data.model.response.CompetitionListing

class CompetitionListAdapter(
  val list: ArrayList<CompetitionListing>
) : RecyclerView.Adapter<CompetitionListAdapter.ListingViewHolder>() {

  /**
   * When winnings is null nothing is written, so the currency icon and points text keep whatever
   * the reused row last showed.
   */
  fun bindWinnings(winnings: VipClaimReward?, binding: GroupedIconBinding) {
    winnings?.run {
      binding.imgPawPoint.loadImageDefaults(CurrencyMetaInfo.getImageValue(currencyCode))
      binding.labelThree.text = getPoints()
    }
  }

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: ListingViewHolder, position: Int) {
    val listing = list[position]
    holder.binding.labelOne.text = listing.userName
    // The first three ranks show a medal image instead of the rank number
    when (listing.rank) {
      1 -> {
        holder.binding.iconOne.setImageResource(R.drawable.ic_one)
        holder.binding.labelTwo.text = ""
      }
      2 -> {
        holder.binding.iconOne.setImageResource(R.drawable.ic_two)
        holder.binding.labelTwo.text = ""
      }
      3 -> {
        holder.binding.iconOne.setImageResource(R.drawable.ic_three)
        holder.binding.labelTwo.text = ""
      }
      else -> {
        // Clears any medal left on a recycled row. For example, rank 4 shows no icon and "4" in
        // labelTwo, and so does rank 0.
        holder.binding.iconOne.setImageDrawable(null)
        holder.binding.labelTwo.text = listing.rank.toString()
      }
    }
    // This uses the same split as the when above, so a medal row always shows the prize group and
    // a numbered row never does.
    if (listing.rank !in 1..3) {
      holder.binding.prizeGroup.visibility = View.GONE
      holder.binding.pawPointGroup.visibility = View.VISIBLE
      bindWinnings(listing.winnings, holder.binding)
    } else {
      holder.binding.prizeGroup.visibility = View.VISIBLE
      listing.competitionRewards.let {
        holder.binding.imgPrize.visibility =
          if (it?.imageUrl != null) View.VISIBLE else View.GONE
        // The currency amount is shown only when winnings exist and there is no competition
        // reward, so a reward takes precedence over points.
        holder.binding.pawPointGroup.visibility =
          if (listing.winnings == null || it != null) View.GONE else View.VISIBLE
        holder.binding.imgPrize.loadImageDefaults(it?.imageUrl ?: "")
      }
      bindWinnings(listing.winnings, holder.binding)
      // Posting defers the name label's re-layout until after this bind, when the visibility
      // changes above have been applied.
      holder.binding.labelOne.post {
        holder.binding.labelOne.requestLayout()
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ListingViewHolder {
    val binding = GroupedIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ListingViewHolder(binding)
  }

  class ListingViewHolder(
    val binding: GroupedIconBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    companion object {
      const val VIEW_TYPE = 0
    }
  }
}
