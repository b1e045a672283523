package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.dravano.requests.AppResources
import app.orders.tracking.OrdersViewModel
import app.viewmodel2.CombinedLiveData
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.repositories.UserRepository

class ReorderViewModel(
    resources: AppResources,
    orderRepository: OrdersViewModel =  OrdersViewModel.instance,
    userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : ViewModel() {
    // message carries navigation events, and alertMessage carries failure text.
    val message = MutableLiveData<SingleEvent<String>>()
    val messageLiveData: LiveData<SingleEvent<String>> = message
    val alertMessage = MutableLiveData<SingleEvent<String>>()
    val alertMessageLiveData: LiveData<SingleEvent<String>> = alertMessage

 // Created on first access, which may be from ReorderBasketCoroutine and not from this class.
 val   loadingState:  MutableLiveData<LoadingState> by lazy(MutableLiveDataFactory)

    init {
        (CombinedLiveData(false).apply {
            addSource(loadingState)
            addSource(MutableLiveData<SingleEvent<String>>())
        }).map { OrderStateFilter.apply(it) }
    }


    // Public so that ReorderBasketCoroutine can reach the repository and the strings.
    val resources:AppResources = resources
    val orderRepository: OrdersViewModel = orderRepository
    val userRepository: UserRepository = userRepository

    /** Puts the items of an earlier order back into a basket; the result arrives through message and alertMessage. */
    fun reorder(orderNumber: String, areaId: Int, partnerId: Int) {
        viewModelScope.launch { ReorderBasketCoroutine(this@ReorderViewModel, orderNumber, areaId, partnerId).reorder() }
    }
}
