/*
 * Sends a click to one of three filter-opening actions on the holder's view model, chosen by mode.
 * Nothing happens without a view model.
 */
package food.review.adapter

import android.view.View

class OrderActionClickListener(
        val holder: ReviewChipViewHolder,
        val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> holder.viewModel?.openDeliveryFilter()
            1 -> holder.viewModel?.openPriceFilter()
            else -> holder.viewModel?.openCuisinesFilterAction()
        }
    }
}
