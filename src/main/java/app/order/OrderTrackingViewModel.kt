/*
 * Holds the state of an order-tracking screen for the order selected in the orders repository:
 * message events, tracking load state, tracking data and a derived loading flag.
 * startTrackingIfNeeded reads the selected order and, if its state needs tracking, launches
 * trackOrderCoroutine, keeping the job so that a later call cancels it first. refreshTracking
 * launches loadOrdersCoroutine when the repository has an order number, and otherwise posts the
 * general error message. Each mutable LiveData is paired with a read-only LiveData view for
 * observers.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basket.BasketErrorViewModel
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.extensions.toLiveData
import app.orders.tracking.OrdersViewModel
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.bo.LiveOrder
import com.app.dravano.data.bo.Order
import com.app.dravano.data.models.OrderTracking
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.ui.widgets.OrderTrackingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Defaults are read from singletons when this is built. A missing SessionManager instance throws
 * IllegalStateException, while a missing UserRepository is created and stored as the shared
 * instance.
 */
class OrderTrackingViewModel(
    val resources: AppResources,
    val orderRepository: OrdersViewModel = OrdersViewModel.instance,
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    private val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : BasketErrorViewModel(), OrderTrackingView.OrderTrackingDelegate<String, LiveOrder> {

    private val messageEvents = MutableLiveData<SingleEvent<String>>()
    val messageEventsLiveData: LiveData<SingleEvent<String>> = this.messageEvents

    val trackingState = MutableLiveData<LoadingState>()
    val trackingStateLiveData: LiveData<LoadingState> = this.trackingState

    val trackingData = MutableLiveData<OrderTracking>()
    val trackingDataLiveData: LiveData<OrderTracking> = this.trackingData

    /** True until the delivered dialog has been shown for this screen. */
    val deliveredFlag = MutableLiveData(true)

    /** Whether the order-return line is offered on the feedback screen; null while unknown. */
    var isOrderReturnEnabled: Boolean? = null

    lateinit var orderTrackingJob: Job

    val orderLiveData: LiveData<Order?> = orderRepository.selectedOrderLive
    val orderData: LiveData<Order?> get() = orderLiveData

    val isLoading: LiveData<Boolean>

    init {
        // Loading while any of the last three request states is LOADING
        val orderTrackingRequestState: PublishSubject<LoadingState> = PublishSubject.create()
        // buffer(3, 1) emits sliding windows of three consecutive states, so LOADING, SUCCESS,
        // SUCCESS gives true and a following SUCCESS gives false; nothing is emitted before the
        // third state arrives.
        isLoading = orderTrackingRequestState
            .subscribeOn(Schedulers.io())
            .buffer(3, 1)
            .map { states -> states.any { it == LoadingState.LOADING } }
            .observeOn(AndroidSchedulers.mainThread())
            .toLiveData()
    }

    // Returns null when no order is selected and Unit otherwise, whether or not tracking was
    // started.
    fun startTrackingIfNeeded(): Unit? {

        return orderLiveData.value?.let { order ->
            if (order.orderState?.isOrderNeedToBeTracked() == true) {
                // The isInitialized check avoids reading the lateinit job before its first launch.
                // Cancelling keeps the earlier tracking coroutine from running beside the new one.
                if (::orderTrackingJob.isInitialized && orderTrackingJob.isActive) {
                    orderTrackingJob.cancel()
                }
                // A null order number is passed as an empty string.
                val job = viewModelScope.launch { trackOrderCoroutine(this@OrderTrackingViewModel, order.orderNumber.orEmpty()) }
                orderTrackingJob = job
            }

        }
    }

    // A null tracking is stored; only a non-null one reaches the widget.
    fun showTracking(tracker: OrderTrackingView, tracking: OrderTracking?) {
        trackingData.value = tracking
        if (tracking != null) tracker.updateTracking(tracking)
    }

    fun refreshTracking(silent: Boolean = false) {
        if (orderRepository.hasOrderNumber()) {
            viewModelScope.launch { loadOrdersCoroutine(silent, this@OrderTrackingViewModel) }
        } else {
            showDefaultError()
        }
    }

    fun showDefaultError() {
        val value: String = resources.getString(R.string.general_error)
        this.messageEvents.value = SingleEvent<String>(value, null)
    }

}
