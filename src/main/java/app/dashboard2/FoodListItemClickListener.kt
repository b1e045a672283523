/*
 * Routes a card tap to the adapter's share callback for action 0 and to its favourite callback for
 * any other action. The partner passed along is the one fixed when the listener was created.
 */
package app.dashboard2

import android.view.View
import listeners.ItemActionHandler
import com.app.dravano.v2.models.food.BasePartner

class FoodListItemClickListener(
    private val adapter: FoodListAdapter,
    private val partner: BasePartner,
    private val holder: FoodListAdapter.FoodItemViewHolder,
    private val clickAction: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val view = v!!
        when (clickAction) {
            0 -> {
                val cb: ItemActionHandler<BasePartner> = adapter.shareCallback
                // The position is read at tap time and can be RecyclerView.NO_POSITION if the
                // holder no longer has one.
                cb.onItemAction(view, partner, holder.absoluteAdapterPosition)
            }
            else -> {
                val cb: ItemActionHandler<BasePartner> = adapter.favouriteCallback
                cb.onItemAction(view, partner, holder.absoluteAdapterPosition)
            }
        }
    }
}
