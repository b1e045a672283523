/*
 * Asks the server to change the delivery time for one item, given a count and a dur string, and
 * wraps the reply as a NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.communication.models.UpdateDeliveryTime
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.ui.cart.CartRepository
import extensions.errorMessage

class DeliveryTimeUpdate(private val repository: CartRepository, private val itemId: Long, private val count: Int, private val dur: String) {

    suspend operator fun invoke(): NetworkResponseState<UpdateDeliveryTime?> {
        val response = repository.networkManager.execute(
            repository.networkManager.updateDeliveryTime(
                itemId, count, dur
            )
        )
        // With no body, status becomes false, data stays null and the message comes from
        // errorMessage(). Unlike checkout, response.code() is not passed on.
        val res = response.body()
        return NetworkResponseState(
            isSuccessful = response.isSuccessful,
            status = res?.status ?: false,
            message = res?.message ?: response.errorMessage(),
            data = res?.data
        )
    }
}
