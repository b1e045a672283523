package app.orders.tracking

import androidx.paging.PageKeyedDataSource
import com.app.dravano.v2.models.reviews.OrderReview

/**
 * Base of the review list source: pages of the user's order reviews keyed by page number.
 */
abstract class ReviewPagedDataSource : PageKeyedDataSource<Int, OrderReview>()
