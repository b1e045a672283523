/*
 * Sends a click by mode: 0 and 1 open filters on the holder's view model, and any other value
 * resets the delivery choice.
 */
package food.review.adapter

import android.view.View

class ReviewActionClickListener(
        val holder: ReviewChipViewHolder,
        val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> holder.viewModel?.openXoomFilter()
            1 -> holder.viewModel?.openTimeFilter()
            else -> holder.viewModel?.resetDeliveryChoice()
        }
    }
}
