/*
 * Creates DashboardPagingSource instances for the paging library. Each one is given the same
 * shared request, filter-status, loading-state and cuisine LiveData, along with the scope and the
 * partner category. Each new source is also posted to sourceLiveData, so observers can reach the
 * latest one.
 */
package app.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.restaurant.Cuisine
import kotlinx.coroutines.CoroutineScope
import androidx.paging.DataSource

class DashboardDataSourceFactory(
    var requestParams: MutableLiveData<SearchRestaurantRequest>,
    var filterStatus: LiveData<Boolean?>,
    var loadingState: MutableLiveData<Constants.LoadingState>,
    val viewModelScope: CoroutineScope,
    val cuisinesLiveData: MutableLiveData<List<Cuisine>>,
    val partnerCategory: PartnerCategory,
): DataSource.Factory<Int, DashboardItem>() {
    /**
     * Holds the most recently created source.
     */
    var sourceLiveData: MutableLiveData<DashboardPagingSource> = MutableLiveData()

    override fun create(): DataSource<Int, DashboardItem> {
        val source = DashboardPagingSource(
            requestParams,
            filterStatus,
            loadingState,
            viewModelScope,
            cuisinesLiveData,
            partnerCategory
        )
        // postValue is asynchronous, so observers may see the new source only after create has
        // returned it.
        sourceLiveData.postValue(source)
        return source
    }
}
