/*
 * Lists games with an image and a price label. When a game has no price, it shows a fixed string
 * instead and hides the currency icon. Taps pass the game and the holder's current adapter
 * position to onGameClick.
 */
package app.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.ImageTextBinding13
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.pelviren.data.model.common.Games

class GamesAdapter(
    private val gamesList: ArrayList<Games>,
    val onGameClick: (Games, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = gamesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as GamesViewHolder
        val item = gamesList[position]


        // A null image skips loading, so the left image keeps what it held before on a recycled
        // row.
        item.image?.let {
            vh.binding.leftImage.loadImageDefaults(
                it,
                2131231437
            )
        }

        // getImageValue gets a null currency code when price is null; in that case the icon is
        // hidden just below.
        vh.binding.rightImage.loadImageDefaults(
            CurrencyMetaInfo.getImageValue(item.price?.currencyCode),
            2131231437
        )

        // also returns its receiver, so the run fallback executes only when price is null.
        item.price?.also {
            vh.binding.labelText.text = it.getPoints()
        } ?: kotlin.run {
            vh.binding.labelText.text = vh.binding.labelText.context.getString(2131951883)
            vh.binding.rightImage.isGone = true
        }

        vh.itemView.setOnClickListener {
            onGameClick(item, vh.adapterPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GamesViewHolder(
            ImageTextBinding13.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class GamesViewHolder(val binding: ImageTextBinding13) :
        RecyclerView.ViewHolder(binding.root)
}
