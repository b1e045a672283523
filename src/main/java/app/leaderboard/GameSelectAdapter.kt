/*
 * Lists selectable games with their name, description, image and token price, and reports taps
 * through onGameClick with the game and the row's adapter position. The row highlight comes from
 * each GameData's isSelected flag, not from the adapter's position fields. A caller that changes
 * the selection must update those flags and rebind the affected rows.
 */
package app.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.FormatUtils
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.RowDetailBinding
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.pelviren.data.model.common.GameData

class GameSelectAdapter(
    val games: List<GameData>,
    val onGameClick: (GameData, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var lastSelectedPosition = -1
    var selectedPosition = -1

    override fun getItemCount(): Int = games.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as GameViewHolder
        val gameData = games[position]

        vh.binding.rightIcon.loadImageDefaults(gameData.image, 2131231437)
        vh.binding.footerView.text = gameData.name
        vh.binding.titleView.text = gameData.description
        // Only a price entry whose currency code is "tokens" is shown; when none matches, the left
        // icon and subtitle are not touched in this bind.
        gameData.price
            .find { it.currencyCode == "tokens" }
            ?.also { gamePrice ->
                vh.binding.leftIcon.loadImageDefaults(
                    CurrencyMetaInfo.getImageValue(
                        "tokens"
                    ), 2131231437
                )
                vh.binding.subtitleView.text =
                    FormatUtils.formatPriceString(gamePrice.amount.toString())
            }

        // The background is picked from isSelected on every bind, so a recycled row always matches
        // the current flag.
        vh.binding.rootLayout.setBackgroundResource(
            if (gameData.isSelected) 2131231901
            else 2131231906
        )

        vh.itemView.setOnClickListener {
            // adapterPosition is read when the click happens rather than captured at bind time, so
            // it reflects moves since binding; it can be NO_POSITION (-1) while the row is being
            // removed.
            onGameClick(gameData, vh.adapterPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GameViewHolder(
            RowDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class GameViewHolder(val binding: RowDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
