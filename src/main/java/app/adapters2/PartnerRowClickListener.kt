/*
 * Sends a partner row click to one of three DashboardListCallback methods, chosen by the action
 * code. The position is read from the holder at click time, so it follows any moves since binding.
 * It is RecyclerView.NO_POSITION (-1) if the holder is no longer attached to the adapter.
 */
package app.adapters2

import android.view.View
import com.app.dravano.v2.models.food.BasePartner

class PartnerRowClickListener(
    private val holder: FoodItemAdapter.FoodViewHolder,
    private val partner: BasePartner,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                holder.callback.onPartnerClick(
                    view,
                    partner,
                    holder.absoluteAdapterPosition
                )

            }
            1 -> {
                holder.callback.onPartnerMenuClick(
                    view,
                    partner,
                    holder.absoluteAdapterPosition
                )
            }
            else -> {
                // Any code other than 0 or 1 lands here, which includes the 2 that FoodItemAdapter
                // passes for the checkbox.
                holder.callback.onPartnerFavouriteClick(
                    view,
                    partner,
                    holder.absoluteAdapterPosition
                )
            }
        }
    }
}
