/*
 * Creates a new ReviewDataSource each time the paging library asks. All of them share one
 * loadingState, and each new source is posted to dataSourceLiveData so observers can reach the
 * current one.
 */
package app.orders.tracking

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.models.reviews.OrderReview

class ReviewDataSourceFactory(
    var loadingState: MutableLiveData<LoadingState>
) : DataSource.Factory<Int, OrderReview>() {

    var dataSourceLiveData = MutableLiveData<ReviewPagedDataSource>()

    override fun create(): DataSource<Int, OrderReview> {
        val reviewDataSource = ReviewDataSource(loadingState)
        dataSourceLiveData.postValue(reviewDataSource)
        return reviewDataSource
    }

}
