/*
 * Renders a fixed list of receipt charges in a RecyclerView, choosing one of three row layouts for
 * each charge. getItemViewType passes each charge's own viewType through. onCreateViewHolder
 * matches that value against ChargeViewType ordinals to pick a holder class, and onBindViewHolder
 * fills the holder according to its class. The list is set once at construction and is not changed
 * here.
 */
package app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.checkout.state.ReceiptCharge
import app.dravano.extensions.setPriceWithCurrency
import app.databinding.LinearTextPairBinding
import app.databinding.LinearTextsBinding
import app.databinding.TwoLabelGroupBinding

class ChargesAdapter(val charges: List<ReceiptCharge>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = charges.size

    /**
     * The charge decides its row: values equal to the DISCOUNTED_PRICE or DISCOUNT_ONLY ordinals
     * get those layouts, and any other value falls through to the regular row.
     */
    override fun getItemViewType(position: Int): Int = charges[position].viewType

    class RegularChargeViewHolder(val binding: TwoLabelGroupBinding) : RecyclerView.ViewHolder(binding.root)
    class DiscountedPriceViewHolder(val binding: LinearTextsBinding) : RecyclerView.ViewHolder(binding.container)
    class DiscountOnlyViewHolder(val binding: LinearTextPairBinding) : RecyclerView.ViewHolder(binding.container)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType){
            app.dravano.clickhandler.ChargeViewType.DISCOUNTED_PRICE.ordinal->
                DiscountedPriceViewHolder(LinearTextsBinding.inflate(inflater, parent, false))
            app.dravano.clickhandler.ChargeViewType.DISCOUNT_ONLY.ordinal-> {
                DiscountOnlyViewHolder(LinearTextPairBinding.inflate(inflater, parent, false))
            }
            else -> RegularChargeViewHolder(TwoLabelGroupBinding.inflate(inflater, parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val charge = charges[position]
        when(holder){
            is RegularChargeViewHolder->{
                holder.binding.secondLabel.text = charge.title
                holder.binding.tvChargeAmount.setPriceWithCurrency(charge.price.toFloat())
            }
            is  DiscountedPriceViewHolder->{
                holder.binding.thirdText.text = charge.title
                holder.binding.tvChargeDiscount.setPriceWithCurrency(charge.discount.toFloat())
                // A price of zero or less shows the free string instead of an amount; for example,
                // price 0 with discount 15 shows the 15 discount and the free text.
                if(charge.price > 0)
                    holder.binding.tvChargeDiscountedPrice.setPriceWithCurrency(charge.price.toFloat())
                else
                    holder.binding.tvChargeDiscountedPrice.text =  holder.binding.tvChargeDiscountedPrice.context.getString(R.string.free)
            }
            is DiscountOnlyViewHolder->{
                holder.binding.subtitleText.text = charge.title
                // A positive discount is shown negated, so a discount of 5 displays as -5; a
                // discount of zero or less shows the free string.
                if (charge.discount > 0){
                    holder.binding.tvChargeDiscount.setPriceWithCurrency((charge.discount*-1).toFloat())
                } else {
                    holder.binding.tvChargeDiscount.text = holder.binding.tvChargeDiscount.context.getString(R.string.free)
                }
            }
        }
    }

}
