/*
 * Shows the user's referrals through the diff-based DiffRecyclerAdapter, with referralDiffCallback
 * deciding which rows change. When a row's icon is pressed, the tapped referral goes to
 * onMessageIconClicked.
 */
package app.loyalty.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.binding.view.FormatUtils
import app.databinding.ProductInfoBinding
import app.ui.DiffRecyclerAdapter
import app.ui.adapter.DiffCallbacks
import com.app.dravano.loyalty.model.Referral

class ReferralAdapter(
    context: Context,
    val onMessageIconClicked: (Referral) -> Unit
) : DiffRecyclerAdapter<Referral, ReferralAdapter.ReferralViewHolder>(
    context,
    DiffCallbacks.referralDiffCallback
) {
    inner class ReferralViewHolder(val binding: ProductInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        val binding: ProductInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_user_referrals,
            parent,
            false
        )
        return ReferralViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        // If there is no item at this position, the row keeps whatever it showed when last bound
        // instead of failing.
        val referralItem = getItem(position) ?: return
        holder.binding.run {
            // Only the first character of the friend's name is upper-cased, and the rest stays as
            // given.
            subtitleText.text = referralItem.friendsName.capitalize()
            valueText.text =
                holder.itemView.context.getString(
                    R.string.order_amount_with_value,
                    FormatUtils.formatPrice(referralItem.totalOrders.toLong())
                )
            // Points and total orders are both converted to Long before FormatUtils.formatPrice,
            // and the orders value is placed in the order_amount_with_value string.
            titleText.text = FormatUtils.formatPrice(referralItem.points.toLong())
            extraText.text = referralItem.streakMessage
            iconImage.setOnClickListener {
                onMessageIconClicked(referralItem)
            }
        }
    }
}
