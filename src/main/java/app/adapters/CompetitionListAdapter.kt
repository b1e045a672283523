/*
 * Binds a fixed list of competition listings into leaderboard rows showing rank, user name and
 * score, plus a reward image and a currency amount that appear only when the listing carries them.
 * onCreateViewHolder always wraps an inflated FourViewBinding in CompetitionViewHolder, and
 * onBindViewHolder depends on that when it casts the holder back.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.FourViewBinding
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.pelviren.data.model.response.CompetitionListing

class CompetitionListAdapter(private val list: List<CompetitionListing>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    class CompetitionViewHolder(val binding: FourViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CompetitionViewHolder

        val competitionListing = list[position]
        viewHolder.binding.tvRank.text = competitionListing.rank.toString()
        viewHolder.binding.tvUserName.text = competitionListing.userName
        // Visibility is set on every bind, not only when rewards exist, so a recycled row does not
        // keep showing a previous listing's reward image.
        viewHolder.binding.ivReward.visibility = if(competitionListing.competitionRewards == null) View.GONE else View.VISIBLE
        competitionListing.competitionRewards?.let {
            viewHolder.binding.ivReward.loadImageDefaults(it.imageUrl ?: "", 2131231437)
        }
        competitionListing.winnings?.let {
            viewHolder.binding.currencyLyt.imgPawPoints.loadImageDefaults(CurrencyMetaInfo.getImageValue(it.currencyCode), 2131231437)
            // toLong drops any fractional part before display, so an amount of 12.9 would show as
            // 12.
            viewHolder.binding.currencyLyt.tvAmount.text = it.amount.toLong().toString()
        }
        // This resets visibility on every bind for the same recycling reason as the reward image.
        viewHolder.binding.currencyLyt.root.visibility = if(competitionListing.winnings == null) View.GONE else View.VISIBLE

        viewHolder.binding.tvScore.text =  competitionListing.getFormattedScore()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: FourViewBinding =
            FourViewBinding.inflate(layoutInflater, parent, false)
        return CompetitionViewHolder(binding)
    }
}
