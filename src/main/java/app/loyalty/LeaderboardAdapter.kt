/*
 * Shows a list of CompetitionListing rows in one of two layouts. The compact flag, fixed at
 * construction, picks the layout for every row in onCreateViewHolder. onBindViewHolder then
 * branches on the holder's type to fill either the full card or the compact prize/points row.
 * Currency icons come from CurrencyMetaInfo by currency code.
 */
package app.loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.AbstractIconTextBinding
import app.databinding.CardMetricsBinding
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.CompetitionListing

/**
 * Rows are read from leaderBoardListings by position, so the list's order is the display order.
 */
class LeaderboardAdapter(
    val compact: Boolean = false,
    val leaderBoardListings: List<CompetitionListing>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ListingViewHolder(val binding: CardMetricsBinding) : RecyclerView.ViewHolder(binding.root)
    inner class PrizeViewHolder(val binding: AbstractIconTextBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Every position maps to the same index in leaderBoardListings, with no header or footer rows.
     */
    override fun getItemCount(): Int = leaderBoardListings.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class follows compact, so the full-card branch runs only when compact is
        // false.
        if (holder is ListingViewHolder) {
            val item = leaderBoardListings[position]
            // The full card shows rank, name, winnings points with their icon, and earnings points
            // with their icon.
            holder.binding.valueText.text = item.rank.toString()
            holder.binding.titleText.text = item.userName
            // When winnings or earnings are null, the matching views are cleared.
            item.competitionRewards?.winnings?.let {
                holder.binding.imgPawPoint.loadImageDefaults(CurrencyMetaInfo.getImageValue(it.currencyCode))
                holder.binding.footerText.text = it.getPoints()
            } ?: run {
                holder.binding.imgPawPoint.loadImageDefaults("")
                holder.binding.footerText.text = ""
            }
            item.earnings?.let {
                holder.binding.subtitleText.text = it.getPoints(true)
                holder.binding.imgEarning.loadImageDefaults(CurrencyMetaInfo.getImageValue(it.currencyCode))
            } ?: run {
                holder.binding.subtitleText.text = ""
                holder.binding.imgEarning.loadImageDefaults("")
            }
        } else {
            // This cast holds because onCreateViewHolder creates only ListingViewHolder or
            // PrizeViewHolder.
            holder as PrizeViewHolder
            val item = leaderBoardListings[position]
            // With no winnings, the row shows the prize group and hides the points group; with
            // winnings it does the reverse.
            val showPrize = item.competitionRewards?.winnings == null
            holder.binding.prizeGroup.isVisible = showPrize
            holder.binding.pawPointGroup.isVisible = !showPrize
            holder.binding.firstTextView.text = item.userName
            item.earnings?.let {
                holder.binding.secondTextView.text = it.getPoints(true)
                holder.binding.imgEarning.loadImageDefaults(CurrencyMetaInfo.getImageValue(it.currencyCode))
            }
            if (showPrize) {
                // Ranks 1, 2 and 3 map to the gold, silver and bronze medal backgrounds; for
                // example, rank 2 gets ic_medal_silver.
                holder.binding.firstIconView.setBackgroundResource(
                    when (item.rank) {
                        1 -> R.drawable.ic_medal_gold
                        2 -> R.drawable.ic_medal_silver
                        3 -> R.drawable.ic_medal_bronze
                        else -> R.drawable.ic_medal_gold
                    }
                )
                // When the rewards or their image URL is null, an empty string is passed to
                // loadImageDefaults.
                holder.binding.imgPrize.loadImageDefaults(item.competitionRewards?.imageUrl ?: "")

            } else {
                // In the points layout, the rank goes in thirdTextView and the winnings points in
                // fourthTextView.
                holder.binding.thirdTextView.text = item.rank.toString()
                item.competitionRewards?.winnings?.let {
                    holder.binding.imgPawPoint.loadImageDefaults(CurrencyMetaInfo.getImageValue(it.currencyCode))
                    holder.binding.fourthTextView.text = it.getPoints()
                }
            }
        }
    }

    /**
     * viewType is not read, so every holder this adapter creates has the same class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (!compact) ListingViewHolder(
            binding = DataBindingUtil.inflate(
                /* inflater = */ LayoutInflater.from(/* context = */ parent.context),
                /* layoutId = */ R.layout.paw_points_leaderboard_list_item, // the layout of CardMetricsBinding (ImageTextRelativeBinding)
                /* parent = */ parent,
                /* attachToParent = */ false
            )
        ) else PrizeViewHolder(
            binding = DataBindingUtil.inflate(
                /* inflater = */ LayoutInflater.from(/* context = */ parent.context),
                /* layoutId = */ R.layout.competition_history_list_item, // the layout of AbstractIconTextBinding (IconGroupBinding)
                /* parent = */ parent,
                /* attachToParent = */ false
            )
        )
    }
}
