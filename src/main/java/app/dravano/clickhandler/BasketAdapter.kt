/*
 * Shows each basket as a card with its partner name, creation date, line count, tax-inclusive
 * subtotal and category image, and passes taps to two optional callbacks. onCreateViewHolder
 * inflates one card binding per holder, and onBindViewHolder fills it from the basket at that
 * position. The button and the card each get a BasketClickListener that reads back into this
 * adapter to pick onButtonClick or onLayoutClick.
 */
package app.dravano.clickhandler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.order.Basket
import dates.ServerTimeUtils
import java.util.Calendar
import app.databinding.AbstractMaterialCardBinding

class BasketAdapter(
    val baskets: List<Basket>,
    val onLayoutClick: ((Basket) -> Unit)?,
    val onButtonClick: ((Basket) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = baskets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a BasketViewHolder.
        val basketViewHolder = holder as BasketViewHolder
        val basket = baskets[position]

        basketViewHolder.binding.apply {
            actionView.setText(basket.partner.name)
            titleView.apply {
                val calendar = Calendar.getInstance()
                // creationDate is converted to Long and set on the calendar through
                // ServerTimeUtils before the date is formatted into the title.
                ServerTimeUtils.setTimestamp(calendar, basket.creationDate.toLong())
                text = context.getString(
                    R.string.basket_title_with_date,
                    ServerTimeUtils.formatDate(calendar)
                )
            }
            subtitleView.apply {
                text = context.getString(
                    R.string.basket_selection_items,
                    basket.linesQuantity.toString()
                )
            }
            priceView.apply {
                text = DataBindingUtils.getPriceWithCurrency(root.context, basket.price.subTotalIncTax)
            }
            // Kind 0 sends button taps to onButtonClick and kind 1 sends card taps to
            // onLayoutClick; a null callback makes the tap do nothing.
            button.setOnClickListener(BasketClickListener(this@BasketAdapter, basket, 0))
            cardView.setOnClickListener(BasketClickListener(this@BasketAdapter, basket, 1))
            // When the partner has no category, the image view is left unchanged.
            basket.partner.partnerCategory?.let { category ->
                imageView.setImageResource(category.categoryImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ViewInflaters.inflaterFor(parent, "parent")
        val binding = AbstractMaterialCardBinding.inflate(inflater, parent, false)
        return BasketViewHolder(binding)
    }

    inner class BasketViewHolder(val binding: AbstractMaterialCardBinding) : RecyclerView.ViewHolder(binding.root)
}
