/*
 * Fetches live tracking data for one order number and stamps that number onto the returned
 * LiveOrder. A missing body yields null.
 */
package app.orders.tracking

import com.app.dravano.data.bo.LiveOrder

class FetchOrderTrackingAction(
    private val viewModel: OrdersViewModel,
    private val orderNumber: String
) {

    suspend operator fun invoke(): LiveOrder? {
        val networkManager = viewModel.networkManager
        val response = networkManager.execute(networkManager.getOrderTracking(orderNumber))
        val liveOrder= response.body()
        if(liveOrder!=null)
            liveOrder._orderNumber=orderNumber

        return liveOrder
    }
}
