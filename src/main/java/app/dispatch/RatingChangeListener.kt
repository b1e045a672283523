/*
 * Opens the rating dialog with the new rating only when the loaded order exists, can be reviewed
 * and the fragment's ratingListenerEnabled flag is set; fromUser is not checked.
 */
package app.dispatch

import android.widget.RatingBar

class RatingChangeListener(private val fragment: OrderRatingFragment) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        val order = fragment.orderViewModel.orderLiveData.value
        if (order != null && order.canReviewOrder() && fragment.ratingListenerEnabled) {
            fragment.showRatingDialog(rating, null)
        }

    }
}
