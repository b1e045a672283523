/*
 * Builds a new FavouriteRestaurantsDataSource on each create call, with one loadingState shared by
 * all of them, and posts it to the inherited dataSourceLiveData so observers can reach the latest
 * source.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.FoodType

class FavouriteRestaurantsFactory (
    type: FoodType,
    private val loadingState: MutableLiveData<LoadingState>
): PagingDataSourceFactory() {
    override fun create(): DataSource<Int, BasePartner> {
        val dataSource = FavouriteRestaurantsDataSource(loadingState)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
