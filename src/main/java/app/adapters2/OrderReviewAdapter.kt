/*
 * Lists OrderReview items through BaseListAdapter, diffed by OrderReviewDiff, and binds each
 * review into the item_my_review layout via BR.review. A root click is handled by an
 * ActionClickListener that holds the row's holder and review. Each holder also carries the
 * adapter's callback.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.tip.ActionClickListener
import com.app.dravano.BR
import com.app.dravano.R
import com.app.dravano.v2.models.reviews.OrderReview
import listeners.ItemClickHandler
import app.databinding.OrderReviewBinding
import app.adapters.BaseListAdapter

class OrderReviewAdapter(var callback: ItemClickHandler<OrderReview>) :
    BaseListAdapter<OrderReview, OrderReviewAdapter.ReviewViewHolder>(OrderReviewDiff.diffCallback) {

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // When getItem returns null, the holder keeps whatever content and click listener it had
        // from an earlier bind.
        getItem(position)?.let {
            holder.binding.setVariable(BR.review, it)
            // Applies the binding now rather than on the next frame, so the row is measured with
            // the new review.
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener(ActionClickListener(holder, it))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_my_review,
                parent,
                false
            ),
            callback
        )
    }

    class ReviewViewHolder(var binding: OrderReviewBinding, val callback: ItemClickHandler<OrderReview>) :
        RecyclerView.ViewHolder(binding.root)
}
