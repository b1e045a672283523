/*
 * Builds paged referral data sources that all write to the caller's loading-state and response
 * LiveData. Each create call invalidates the previously built source and then keeps only the new
 * one.
 */
package app.loyalty.referral2

import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.loyalty.model.MyReferralsApiResponse
import com.app.dravano.loyalty.model.Referral
import androidx.paging.DataSource

class ReferralDataSourceFactory(
    private val loadingState: MutableLiveData<LoadingState>,
    private val _myReferralsApiResponse: MutableLiveData<MyReferralsApiResponse>
) : DataSource.Factory<Int, Referral>() {
    private var dataSource: ReferralPageDataSource? = null

    override fun create(): DataSource<Int, Referral> {
        // Invalidating the old source makes the paging library drop it, so only one source reports
        // into the shared LiveData.
        dataSource?.invalidate()
        dataSource = null
        return ReferralPageDataSource(
            loadingState,
            _myReferralsApiResponse
        ).also { dataSource = it }
    }
}
