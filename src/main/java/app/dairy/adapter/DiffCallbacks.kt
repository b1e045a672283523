/*
 * Shared DiffUtil callback for SubscriptionAttribute lists that compares by equals for both
 * identity and content; @JvmField exposes it to Java as a static field.
 */
package app.dairy.adapter

import androidx.recyclerview.widget.DiffUtil
import subscription.SubscriptionAttribute

@JvmField
val ITEM_DIFF_CALLBACK: DiffUtil.ItemCallback<SubscriptionAttribute> = object : DiffUtil.ItemCallback<SubscriptionAttribute>() {
    override fun areItemsTheSame(oldItem: SubscriptionAttribute, newItem: SubscriptionAttribute): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SubscriptionAttribute, newItem: SubscriptionAttribute): Boolean {
        return oldItem == newItem
    }
}
