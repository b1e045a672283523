package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.app.dravano.v2.models.food.BasePartner

/**
 * Base of the partner list source factories. Each create() publishes the new source in
 * dataSourceLiveData, so a screen can invalidate the current source to reload the list.
 */
abstract class PagingDataSourceFactory : DataSource.Factory<Int, BasePartner>() {

    val dataSourceLiveData = MutableLiveData<BaseRestaurantDataSource>()
}
