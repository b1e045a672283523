package app.orders.tracking

import androidx.lifecycle.a0_2
import androidx.paging.DataSource
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.models.reviews.OrderReview

class ReviewDataSourceFactory(
    var loadingState: a0_2<LoadingState>
) : DataSource.Factory<Int, OrderReview>() {

    var dataSourceLiveData = a0_2<ReviewPagedDataSource>()

    /**
     * Each call builds a new source that shares the same loading state. The newest one is
     * published so it stays reachable after an invalidation.
     */
    override fun create(): DataSource<Int, OrderReview> {
        val reviewDataSource = ReviewDataSource(loadingState)
        dataSourceLiveData.i(reviewDataSource)
        return reviewDataSource
    }

}
