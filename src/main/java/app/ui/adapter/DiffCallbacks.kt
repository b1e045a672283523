/*
 * Shared DiffUtil callbacks for list adapters: row identity comes from an id field, and content
 * equality comes from the items' equals.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.data.bo.Order
import com.app.dravano.loyalty.model.Referral

object DiffCallbacks {
    val orderDiffCallback = object : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Two orders are the same row when their inner order ids match; areContentsTheSame
            // then decides whether the row must be redrawn.
            return oldItem.order.id == newItem.order.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            return oldItem == newItem
        }
    }

    val referralDiffCallback = object : DiffUtil.ItemCallback<Referral>() {
        override fun areItemsTheSame(oldItem: Referral, newItem: Referral): Boolean {
            // Referrals are identified by userId alone.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: Referral, newItem: Referral): Boolean {
            return oldItem == newItem
        }
    }
}
