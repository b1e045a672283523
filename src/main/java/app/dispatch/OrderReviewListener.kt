package app.dispatch

import com.app.dravano.v2.models.reviews.OrderReviewModel

/**
 * What the rating dialog tells the screen that opened it: the review it sent (or the reset of the
 * bar when it closes without one).
 */
interface OrderReviewListener {
    fun resetRatingBar()

    fun onOrderReviewLoaded(response: OrderReviewModel?)
}
