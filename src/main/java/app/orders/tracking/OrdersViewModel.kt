package app.orders.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.dravano.data.bo.Order
import com.app.dravano.data.models.OrderTracking
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dravano.extensions.messageFor

/**
 * Shared selected-order state, reachable through instance; the internal constructor lets a
 * dispatcher and network manager be passed in.
 */
class OrdersViewModel internal constructor(
    internal val dispatcher: CoroutineDispatcher,
    internal val networkManager: NetworkManager = NetworkManager.instance
) {

    /**
     * By default, network calls run on Dispatchers.IO.
     */
    constructor() : this(Dispatchers.IO)

    val orderNumber = MutableLiveData<String>()

    val selectedOrder = MutableLiveData<Order?>()
    val selectedOrderLive: LiveData<Order?>
        get() = selectedOrder

    val canReorder = MutableLiveData<Boolean>()

    fun hasOrderNumber(): Boolean {
        return !orderNumber.value.isNullOrBlank()
    }

    public suspend fun reorder(
        orderNumber: String,
        storeId: Int,
        addressId: Int
    ): NetworkResponseState<Basket> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.reorder(orderNumber, storeId, addressId))
            // When the body is null, status falls back to false and message to
            // messageFor(response).
            NetworkResponseState(
                isSuccessful = response.isSuccessful,
                status = response.body()?.status ?: false,
                message = response.body()?.message ?: response.messageFor(),
                data = response.body()?.data
            )
        }
    }

    /**
     * Loads the details of the order in orderNumber and publishes them as the selected order.
     * Success needs the call, the body's status and an order in it. The order is set on the main thread, not posted:
     * a post still pending when a test's looper is reset would leave this shared value stuck for later posts.
     */
    suspend fun fetchActiveOrder(): NetworkResponse<Order> {
        val response = networkManager.execute(networkManager.getOrderDetails(orderNumber.value.orEmpty()))
        val body = response.body()
        val order = body?.data
        val success = response.isSuccessful && body?.status == true && order != null
        if (success) withContext(Dispatchers.Main) { selectedOrder.value = order }
        return NetworkResponse(success, body?.message ?: response.messageFor(), order)
    }

    /** The live tracking state of an order, or null when the call fails. */
    suspend fun fetchOrderTracking(orderNumber: String): OrderTracking? =
        networkManager.execute(networkManager.getOrderTracking(orderNumber)).body()

    /**
     * Clears any previously selected order; selectOrderForEdit differs only in setting canReorder
     * to true.
     */
    public fun selectOrder(orderNumber: String) {
        this.orderNumber.value = orderNumber
        selectedOrder.value = null
        this.canReorder.value = false
    }

    public fun selectOrderForEdit(orderNumber: String) {
        this.orderNumber.value = orderNumber
        selectedOrder.value = null
        this.canReorder.value = true
    }

    companion object {
        val instance: OrdersViewModel by lazy {
            OrdersViewModel()
        }

        @JvmName("getInstanceFunction")
        fun getInstance(): OrdersViewModel = instance
    }
}
