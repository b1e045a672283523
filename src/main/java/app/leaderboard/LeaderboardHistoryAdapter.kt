/*
 * Shows each leaderboard history entry as a date plus three fixed slots for the first three
 * players in its history list. A slot is filled when that index exists and is hidden otherwise,
 * along with the divider above slots two and three. A local nullable binding per slot records
 * whether the fill branch ran, and the check after it hides the slot when it did not.
 */
package app.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckoutBinding3
import app.databinding.TwoIconsBinding
import com.app.dravano.pelviren.data.model.common.GameLeaderBoardHistoryResponse

class LeaderboardHistoryAdapter(
    private val historyList: List<GameLeaderBoardHistoryResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = historyList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as HistoryViewHolder
        val historyItem = historyList[position]

        vh.binding.quantityText.text = historyItem.date

        // Set only inside the let below; it stays null when history is null or empty, which
        // triggers the hide check.
        var children: TwoIconsBinding? = null

        // getOrNull returns null for a missing index, so a shorter list skips the later slots
        // instead of throwing.
        historyItem.history?.getOrNull(0)?.let { first ->
            val firstControl = vh.binding.firstControl
            children = firstControl
            firstControl.root.isVisible = true
            firstControl.footerView.text = first.playerName
            // A null rewards leaves the title text null, which a TextView shows as empty.
            firstControl.titleView.text = first.rewards?.getPoints()
            firstControl.subtitleView.text = vh.binding.root.context.getString(2131952212)

            firstControl.iconLeft.setImageResource(2131231482)
            firstControl.iconRight.setImageResource(2131231483)
        }

        if (children == null) {
            vh.binding.firstControl.root.isGone = true
        }

        var twoIconsBinding1: TwoIconsBinding? = null
        // The second and third slots share one subtitle string resource and also show the divider
        // above them.
        historyItem.history?.getOrNull(1)?.let { second ->
            vh.binding.viewDivider1.isVisible = true
            val secondControl = vh.binding.secondControl
            twoIconsBinding1 = secondControl
            secondControl.root.isVisible = true
            secondControl.footerView.text = second.playerName
            secondControl.titleView.text = second.rewards?.getPoints()
            secondControl.subtitleView.text = vh.binding.root.context.getString(2131952427)

            secondControl.iconLeft.setImageResource(2131231485)
            secondControl.iconRight.setImageResource(2131231486)
        }

        // Visibility is set in both branches, so a recycled row does not keep a slot from an
        // earlier, longer history.
        if (twoIconsBinding1 == null) {
            vh.binding.viewDivider1.isGone = true
            vh.binding.secondControl.root.isGone = true
        }

        var twoIconsBinding2: TwoIconsBinding? = null
        historyItem.history?.getOrNull(2)?.let { third ->
            vh.binding.viewDivider2.isVisible = true
            val thirdControl = vh.binding.thirdControl
            twoIconsBinding2 = thirdControl
            thirdControl.root.isVisible = true
            thirdControl.footerView.text = third.playerName
            thirdControl.titleView.text = third.rewards?.getPoints()
            thirdControl.subtitleView.text = vh.binding.root.context.getString(2131952427)

            thirdControl.iconLeft.setImageResource(2131231487)
            thirdControl.iconRight.setImageResource(2131231488)
        }

        if (twoIconsBinding2 == null) {
            vh.binding.viewDivider2.isGone = true
            vh.binding.thirdControl.root.isGone = true
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return HistoryViewHolder(
            CheckoutBinding3.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class HistoryViewHolder(val binding: CheckoutBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
