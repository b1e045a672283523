/*
 * Shows a fixed list of basket products as data-bound rows in a RecyclerView. onCreateViewHolder
 * inflates one row layout into a BasketProductViewHolder. onBindViewHolder casts each holder back
 * to that type and fills in the quantity, image, name, discount and net price of the product at
 * that position. The list is handed in at construction and never replaced, so getItemCount simply
 * follows its size.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.order.BasketProduct
import app.databinding.ItemInfoBinding
import app.dravano.extensions.loadImageDefaults
import app.binding.view.FormatUtils

class BasketProductAdapter(
    val data: List<BasketProduct>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BasketProductViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_discounted_product,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because onCreateViewHolder only ever creates this holder type; adding a
        // second view type would make it throw ClassCastException.
        val productViewHolder = holder as BasketProductViewHolder
        val product = data[position]
        productViewHolder.binding.let {
            it.priceText.text =
                it.priceText.context.getString(R.string.x_quantity, product.quantity.toString())
            it.ivProductImage.loadImageDefaults(product.image, R.drawable.shape_line)
            it.footerText.text = product.productName
            // The discount is turned into an Int before FormatUtils formats it, so the text only
            // ever shows whole units.
            it.subtitleText.text = it.subtitleText.context.getString(
                R.string.currency_amount,
                FormatUtils.formatPriceString(product.discount.toInt().toString())
            )
            // The net price goes through the same Int conversion and formatting as the discount
            // above.
            it.titleText.text = it.titleText.context.getString(
                R.string.currency_amount,
                FormatUtils.formatPriceString(product.cleanPriceExclTax.toInt().toString())
            )
            // The last product has no divider below it
            it.divider.visibility =
                if (productViewHolder.absoluteAdapterPosition != itemCount - 1) View.VISIBLE else View.GONE
        }

    }

    /**
     * Holds the generated binding so binding can reach the row's views directly; as an inner
     * class, each holder also keeps a reference to its adapter.
     */
    inner class BasketProductViewHolder(
        val binding: ItemInfoBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
