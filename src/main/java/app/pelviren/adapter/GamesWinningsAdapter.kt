/*
 * Lists claimable game winnings, one row per entry of items, each showing an image, title,
 * currency icon and formatted amount. onCreateViewHolder inflates a fresh binding for each holder.
 * onBindViewHolder hands the item at the position to WinningViewHolder.bind. bind fills the views
 * and wires the row's sound button to a click listener built from the adapter, the item and the
 * holder.
 */
package app.pelviren.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.FormatUtils
import app.cart.ItemClickListener
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.GamesClaimableWinnings
import app.databinding.SoundButtonBinding3
import java.util.ArrayList

class GamesWinningsAdapter(
    val items: ArrayList<GamesClaimableWinnings>,
    val onWinningClick: ((GamesClaimableWinnings, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast relies on onCreateViewHolder returning only WinningViewHolder.
        val winningViewHolder = holder as WinningViewHolder
        val gameWinning = items[position]
        winningViewHolder.bind(gameWinning)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return WinningViewHolder(
            SoundButtonBinding3.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
    inner class WinningViewHolder(val binding: SoundButtonBinding3) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GamesClaimableWinnings) {
            binding.apply {
                // A null imgUrl clears any pending load and shows the default logo instead of the image
                // from the previous bind.
                this.sound.loadImageDefaults(
                    item.imgUrl,
                    R.drawable.ic_app_logo
                )
                this.title.text = item.title
                // A currency code with no known image falls back to the app logo here, as the main
                // image does.
                this.icon.loadImageDefaults(
                    CurrencyMetaInfo.getImageValue(item.currencyCode),
                    R.drawable.ic_app_logo
                )
                // amount is converted to Float only when present; a null amount reaches
                // formatFloatPrice as null.
                this.message.text = FormatUtils.formatFloatPrice(item.amount?.toFloat())

                // The listener is rebuilt on every bind, so a recycled row never refers to the
                // item it showed before.
                this.soundButton.setOnClickListener(ItemClickListener(this@GamesWinningsAdapter, item, this@WinningViewHolder))
            }
        }

    }

}
