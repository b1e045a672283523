/*
 * Gives the dashboard list one shared DiffUtil callback; contents compare by equality.
 */
package app.dashboard2

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.v2.models.food.DashboardItem

object DashboardItemDiff {
    @JvmField
    val diffCallback: DiffUtil.ItemCallback<DashboardItem> =
        object : DiffUtil.ItemCallback<DashboardItem>() {
            override fun areContentsTheSame(
                oldItem: DashboardItem,
                newItem: DashboardItem
            ): Boolean = oldItem == newItem

            // Both id and items must match, so an entry whose items list changed is treated as a
            // new item, not an update.
            override fun areItemsTheSame(
                oldItem: DashboardItem,
                newItem: DashboardItem
            ): Boolean = oldItem.id == newItem.id && oldItem.items == newItem.items
        }
}
