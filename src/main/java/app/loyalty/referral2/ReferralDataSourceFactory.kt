package app.loyalty.referral2

import androidx.lifecycle.a0_2
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.loyalty.model.MyReferralsApiResponse
import com.app.dravano.loyalty.model.Referral
import p4.d_2

class ReferralDataSourceFactory(
    private val loadingState: a0_2<LoadingState>,
    private val _myReferralsApiResponse: a0_2<MyReferralsApiResponse>
) : d_2.c_2<Int, Referral>() {
    private var dataSource: ReferralPageDataSource? = null

    /**
     * Only the newest source is kept; the previous one is invalidated first, and each new source
     * restarts its offset at 0.
     */
    override fun create(): d_2<Int, Referral> {
        dataSource?.invalidate()
        dataSource = null
        return ReferralPageDataSource(
            loadingState,
            _myReferralsApiResponse
        ).also { dataSource = it }
    }
}
