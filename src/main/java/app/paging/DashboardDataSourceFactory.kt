package app.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.a0_2
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.restaurant.Cuisine
import hk.e0_2
import p4.d_2

class DashboardDataSourceFactory(
    var requestParams: a0_2<SearchRestaurantRequest>,
    var filterStatus: LiveData<Boolean?>,
    var loadingState: a0_2<Constants.LoadingState>,
    val viewModelScope: e0_2,
    val cuisinesLiveData: a0_2<List<Cuisine>>,
    val partnerCategory: PartnerCategory,
): d_2.c_2<Int, DashboardItem>() {
    var sourceLiveData: a0_2<DashboardPagingSource> = a0_2()

    /**
     * Every call builds a new source that shares the holders, scope and partnerCategory passed to
     * this factory.
     */
    override fun create(): d_2<Int, DashboardItem> {
        val source = DashboardPagingSource(
            requestParams,
            filterStatus,
            loadingState,
            viewModelScope,
            cuisinesLiveData,
            partnerCategory
        )
        // This runs before returning, so sourceLiveData gets every source that create() builds.
        sourceLiveData.i(source)
        return source
    }
}
