/*
 * Lists receipt charges in one of three row layouts, chosen by each charge's viewType, which
 * getItemViewType hands to onCreateViewHolder to compare against ChargeViewType ordinals.
 * PRICE_ONLY_INFO and any unmatched type both use the image-title row and differ only in whether
 * the info photo shows. DISCOUNT_ONLY shows the discount as a negative amount, and
 * DISCOUNTED_PRICE shows the full price beside the price minus the discount. onBindViewHolder
 * picks its branch from the holder's class, not from viewType.
 */
package app.dravano.clickhandler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dravano.extensions.setPriceWithCurrency
import app.checkout.state.ReceiptCharge
import com.app.dravano.R
import app.databinding.ConstraintTextBinding2
import app.databinding.ImageTitleBinding
import app.databinding.ThreeTextBinding

class ChargeAdapter(
    val charges: List<ReceiptCharge>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = charges.size

    /**
     * viewType has to hold a ChargeViewType ordinal for the checks in onCreateViewHolder to match;
     * any other value gets the info row without the photo.
     */
    override fun getItemViewType(position: Int): Int = charges[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val charge = charges[position]
        if (holder is ChargeInfoViewHolder) {
            holder.binding.apply {
                detailLabel.text = charge.title
                nameLabel.setPriceWithCurrency(charge.price.toFloat())
                // showInfo is fixed when the holder is created, so a recycled holder keeps the
                // photo visibility of its view type.
                photo.visibility = if (holder.showInfo) View.VISIBLE else View.GONE
                photo.setOnClickListener(ClickDispatcher(charge))
            }
        } else if (holder is DiscountViewHolder) {
            holder.binding.apply {
                subtitleView.text = charge.title
                // Only a positive discount is shown, negated so that a discount of 5 prints as -5;
                // zero or a negative discount shows the zero string.
                if (charge.discount > 0) {
                    titleView.setPriceWithCurrency(charge.discount * -1f)
                } else {
                    titleView.text = titleView.context.getString(R.string.zero)
                }
            }
        } else if (holder is DiscountedPriceViewHolder) {
            holder.binding.apply {
                // With price 10 and discount 3 the second text shows 7, while a result of 0 or
                // below shows the zero string.
                val discountedPrice = charge.price - charge.discount
                thirdText.text = charge.title
                firstText.setPriceWithCurrency(charge.price.toFloat())
                if (discountedPrice > 0) {
                    secondText.setPriceWithCurrency(discountedPrice.toFloat())
                } else {
                    secondText.text = secondText.context.getString(R.string.zero)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ViewInflaters.inflaterFor(parent, "parent")

        if (viewType == ChargeViewType.DISCOUNTED_PRICE.ordinal) {
            val binding = ThreeTextBinding.inflate(inflater, parent, false)
            return DiscountedPriceViewHolder(binding)
        } else if (viewType == ChargeViewType.DISCOUNT_ONLY.ordinal) {
            val binding = ConstraintTextBinding2.inflate(inflater, parent, false)
            return DiscountViewHolder(binding)
        } else if (viewType == ChargeViewType.PRICE_ONLY_INFO.ordinal) {
            val binding = ImageTitleBinding.inflate(inflater, parent, false)
            return ChargeInfoViewHolder(binding, true)
        } else {
            val binding = ImageTitleBinding.inflate(inflater, parent, false)
            return ChargeInfoViewHolder(binding, false)
        }
    }

    /**
     * showInfo defaults to false and is set to true only for PRICE_ONLY_INFO in
     * onCreateViewHolder.
     */
    class ChargeInfoViewHolder(val binding: ImageTitleBinding, val showInfo: Boolean = false) :
        RecyclerView.ViewHolder(binding.cardLayout)

    class DiscountViewHolder(val binding: ConstraintTextBinding2) :
        RecyclerView.ViewHolder(binding.rootLayout)

    class DiscountedPriceViewHolder(val binding: ThreeTextBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
