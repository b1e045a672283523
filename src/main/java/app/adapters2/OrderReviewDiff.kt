/*
 * Two reviews count as the same row when their reviewId values match. Their contents count as
 * unchanged only when the two objects are equal by ==.
 */
package app.adapters2

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.v2.models.reviews.OrderReview

object OrderReviewDiff {
    val diffCallback = object : DiffUtil.ItemCallback<OrderReview>() {
        override fun areItemsTheSame(
            oldItem: OrderReview,
            newItem: OrderReview
        ) = oldItem.reviewId == newItem.reviewId

        override fun areContentsTheSame(
            oldItem: OrderReview,
            newItem: OrderReview
        ) = oldItem == newItem
    }
}
