/*
 * Shows a list of currencies in a RecyclerView, one row per entry of the constructor list.
 * onCreateViewHolder inflates each row through ViewInflater, and the holder binds that view once.
 * onBindViewHolder fills the text, currency icon and background from the item at the bound
 * position, then attaches a click listener built from the adapter, the holder and the item.
 */
package app.pelviren.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.ItemClickListener
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import app.ui.Icons
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import app.databinding.LinearTextBinding2
import java.util.ArrayList

class CurrencyListAdapter(private val currencyList: ArrayList<PelviRenCurrency>, val onItemClick : ((View, PelviRenCurrency) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return currencyList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns CurrencyViewHolder.
        val currencyViewHolder = holder as CurrencyViewHolder
        val item = currencyList[position]
        currencyViewHolder.binding.apply {
            Icons.applyItemStyle(currencyViewHolder, root, 3)
            this.textView.text = item.getPoints()
            this.imageView.loadImageDefaults(
                CurrencyMetaInfo.getImageValue(item.currencyCode),
                R.drawable.ic_app_logo
            )
            // The background is set on every bind, so a recycled row always gets the same
            // drawable.
            this.layout.setBackgroundResource(R.drawable.bg_rounded_4)
            root.setOnClickListener(ItemClickListener(this@CurrencyListAdapter, currencyViewHolder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // If inflation returns nothing, ViewInflater throws a NullPointerException carrying the
        // given message.
        return CurrencyViewHolder(
            ViewInflater.inflateView(
                parent,
                R.layout.item_lyt_currency,
                parent,
                false,
                "from(parent.context).inf\u2026      false\n            )"
            )
        )
    }

    inner class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = LinearTextBinding2.bind(itemView)

    }
}
