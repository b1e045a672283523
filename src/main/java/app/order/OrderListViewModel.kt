/*
 * Builds a paged list of orders of one type and keeps it fresh by polling. loadOrders must run
 * before getOrderListLiveData or startPolling, because both lateinit fields are first set there.
 * The factory receives mutableState, so its data sources report their loading progress through
 * state. Each poll tick invalidates the current data source, which makes the paged LiveData
 * reload.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.orders.tracking.OrdersDataSourceFactory
import com.app.dravano.application.Constants
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.bo.Order
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OrderListViewModel : ViewModel() {
    private lateinit var orderDataFactory: OrdersDataSourceFactory
    private val mutableState = MutableLiveData<LoadingState>()
    val state: LiveData<LoadingState> = mutableState
    var pollDisposable: Disposable? = null
    lateinit var orderListLiveData: LiveData<PagedList<Order>>
    var refreshDisposable: Disposable? = null

    override fun onCleared() {
        // Disposing both subscriptions stops polling once the ViewModel is cleared.
        refreshDisposable?.dispose()
        pollDisposable?.dispose()
    }

    fun invalidateDataSource() {
        orderDataFactory.dataSource?.invalidate()
        // Dropping the reference means a second invalidate, before the factory holds a new source,
        // does nothing.
        orderDataFactory.dataSource = null
    }

    /**
     * The JVM name avoids a clash with the getter generated for the orderListLiveData property.
     */
    @JvmName("getOrderListLiveDataFunction")
    fun getOrderListLiveData(): LiveData<PagedList<Order>> {
        return orderListLiveData
    }

    fun loadOrders(orderType: String) {
        orderDataFactory = OrdersDataSourceFactory(orderType, mutableState)
        val config: PagedList.Config = Constants.paginationConfig.build()
        orderListLiveData = LivePagedListBuilder(orderDataFactory, config).build()

    }

    fun startPolling() {
        // Any earlier subscription is disposed first, so only one poll runs at a time.
        pollDisposable?.dispose()
        // interval(0, 60) fires at once and then every 60 seconds, so the first reload starts
        // right away.
        pollDisposable =
            Observable.interval(0, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(Consumer<Long> { invalidateDataSource() })
                .filter(OrderPollFilter(this))
                .subscribe()
    }
}
