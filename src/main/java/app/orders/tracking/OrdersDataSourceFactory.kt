/*
 * Builds a fresh OrdersDataSource for each paging generation, invalidating the previous one and
 * keeping the newest in dataSource. Every source shares the factory's type and loadingState.
 */
package app.orders.tracking

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.app.dravano.application.Constants
import com.app.dravano.data.bo.Order

class OrdersDataSourceFactory(private val type: String,
                              private val loadingState: MutableLiveData<Constants.LoadingState>) : DataSource.Factory<Int, Order>() {

    var dataSource: OrdersDataSource? = null

    override fun create(): DataSource<Int, Order> {
        dataSource?.invalidate()
        dataSource = null
        return OrdersDataSource(type, loadingState).also { dataSource = it }
    }
}
