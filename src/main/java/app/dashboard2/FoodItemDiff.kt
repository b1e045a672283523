/*
 * Supplies the DiffUtil callback for the partner list: items match by id() and contents by Partner
 * equality, so every item must be a Partner.
 */
package app.dashboard2

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.restaurant.Partner

object FoodItemDiff {
    val diffCallback = object : DiffUtil.ItemCallback<BasePartner>() {
        override fun areItemsTheSame(oldItem: BasePartner, newItem: BasePartner): Boolean {
            return oldItem.id() == newItem.id()
        }

        override fun areContentsTheSame(oldItem: BasePartner, newItem: BasePartner): Boolean {
            val oldType = oldItem as Partner
            val newType = newItem as Partner
            return oldType == newType
        }
    }
}
