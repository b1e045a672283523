/*
 * Shows each leaderboard game with its name, thumbnail, total earnings, games-played count and up
 * to three rank rows. onBindViewHolder first hides every rank view, then shows only those whose
 * rank number 1, 2 or 3 appears in the item's ranks, and leaves the text to bindRank. Because rows
 * are recycled, each visibility this bind depends on is set in both directions, so no view keeps a
 * state from an earlier item.
 */
package app.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.FormatUtils
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.DetailsBinding
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.pelviren.data.model.common.GamesList
import com.app.dravano.pelviren.data.model.common.Ranks

class LeaderboardGamesAdapter(
    private val gamesList: ArrayList<GamesList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = gamesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as RankListViewHolder
        val item = gamesList[position]

        // A null gameName leaves the previous text in place.
        item.gameName?.also {
            vh.binding.textTwo.text = it
        }

        // also returns its receiver, so the run fallback sets the fixed resource only when the
        // thumbnail is null.
        item.thumbnail?.also {
            vh.binding.imageThree.loadImageDefaults(
                it,
                2131231437
            )
        } ?: run {
            vh.binding.imageThree.setImageResource(2131231437)
        }

        // The three earnings views are shown together when totalEarnings is present and hidden
        // together otherwise.
        item.totalEarnings?.also {
            vh.binding.imageTwo.isVisible = true
            vh.binding.textTen.isVisible = true
            vh.binding.textThree.isVisible = true

            vh.binding.imageTwo.loadImageDefaults(
                CurrencyMetaInfo.getImageValue(it.currencyCode),
                2131231437
            )

            vh.binding.textTen.text = it.getPoints()

        } ?: run {
            vh.binding.imageTwo.isGone = true
            vh.binding.textTen.isGone = true
            vh.binding.textThree.isGone = true
        }

        vh.binding.textSix.text = vh.binding.textSix.context.getString(
            2131952478, FormatUtils.formatPriceString(item.totalGamesPlayed.toString())
        )

        // All rank views are reset to hidden before ranks are applied, so a recycled row never
        // shows a rank left from another item.
        vh.binding.rootLayout.isVisible = true
        vh.binding.imageOne.isGone = true
        vh.binding.textSeven.isGone = true
        vh.binding.textOne.isGone = true
        vh.binding.imageFour.isGone = true
        vh.binding.textEight.isGone = true
        vh.binding.textFour.isGone = true
        vh.binding.imageFive.isGone = true
        vh.binding.textNine.isGone = true
        vh.binding.textFive.isGone = true

        // With null or empty ranks the whole rank container is hidden; otherwise it stays visible
        // from the reset above.
        if (item.ranks.isNullOrEmpty())
            vh.binding.rootLayout.isGone = true

        else
            item.ranks?.forEach { rankList ->

                when (rankList?.rankNumber) {
                    // Null entries and rank numbers other than 1, 2 or 3 match no branch and are
                    // skipped; a repeated rank number rebinds the same views, so the last one
                    // wins.
                    1 -> {
                        vh.binding.imageOne.isVisible = true
                        vh.binding.textSeven.isVisible = true
                        vh.binding.textOne.isVisible = true

                        bindRank(rankList, vh.binding.textSeven, vh.binding.textOne)

                    }
                    2 -> {
                        vh.binding.imageFour.isVisible = true
                        vh.binding.textEight.isVisible = true
                        vh.binding.textFour.isVisible = true

                        bindRank(rankList, vh.binding.textEight, vh.binding.textFour)
                    }
                    3 -> {
                        vh.binding.imageFive.isVisible = true
                        vh.binding.textNine.isVisible = true
                        vh.binding.textFive.isVisible = true

                        bindRank(rankList, vh.binding.textNine, vh.binding.textFive)
                    }
                }
            }
    }

    /**
     * Writes the rank title as plain text and the count through a format string resource; a null
     * ranks or a null field shows up as the text "null" because of the string templates.
     */
    fun bindRank(
        ranks: Ranks?,
        positionTitle: TextView,
        positionCount: TextView
    ) {
        positionTitle.text = "${ranks?.rankTitle}"
        positionCount.text = positionCount.context.getString(
            2131952477,
            FormatUtils.formatPriceString("${ranks?.rankCount}")
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RankListViewHolder(
            DetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class RankListViewHolder(val binding: DetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
