/*
 * Starts a reorder for a tapped order using the activity-scoped ReorderViewModel, the area id from
 * the shared UserRepository and the order's partner id.
 */
package app.dispatch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.OnItemClickListener
import com.app.dravano.data.bo.Order
import com.app.dravano.data.repositories.UserRepository

class ItemReviewClickListener(private val fragment: CartFragment) : OnItemClickListener {

    override fun onItemClick(adapter: RecyclerView.Adapter<*>, itemView: View, i: Int, item: Any) {
        // The adapter must pass Order items, otherwise the cast throws ClassCastException.
        val order = item as Order
        val viewModel = fragment.activityViewModel
        val orderNumber = order.order.orderNumber
        // Reordering needs the partner the order was placed with
        order.partner?.id?.let { id ->
            val partnerId = id.toInt()
            // Creates and stores the shared UserRepository when none exists yet, so later callers
            // reuse the same one.
            var repository = UserRepository.instance
            if (repository == null) {
                repository = UserRepository()
                UserRepository.instance = repository
            }
            viewModel.reorder(
                orderNumber,
                repository.areaId,
                partnerId
            )
        }
    }
}
