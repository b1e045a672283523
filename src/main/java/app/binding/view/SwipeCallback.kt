package app.binding.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment

/**
 * Swipe-to-delete for the active cart's list: rows move only in [swipeDirs] (no drag), and a swiped
 * row asks the cart screen to remove it, which confirms first.
 */
class SwipeCallback(
    private val fragment: ActiveCartFragment,
    swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(0, swipeDirs) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // The row springs back; it goes only when the removal is confirmed.
        viewHolder.bindingAdapter?.notifyItemChanged(position)
        fragment.onRemoveClick(position)
    }
}
