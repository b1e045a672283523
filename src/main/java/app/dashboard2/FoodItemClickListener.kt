/*
 * Forwards a click on a food item to the holder's callback as a partner (mode 0), favourite (1) or
 * menu (other) click, passing the item and the holder's adapter position read at click time.
 */
package app.dashboard2

import android.view.View
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.ui.food.DashboardListAdapter as DashboardAdapter

internal class FoodItemClickListener(
    val holder: DashboardAdapter.FoodItemViewHolder,
    val foodItem: BasePartner,
    val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> holder.callback.onPartnerClick(view, foodItem, holder.absoluteAdapterPosition)
            1 -> holder.callback.onPartnerFavouriteClick(view, foodItem, holder.absoluteAdapterPosition)
            else -> holder.callback.onPartnerMenuClick(view, foodItem, holder.absoluteAdapterPosition)
        }
    }
}
