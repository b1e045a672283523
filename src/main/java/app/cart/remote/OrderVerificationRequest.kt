package app.cart.remote

import com.app.dravano.v2.ui.cart.CartRepository

/**
 * Captures the arguments so verify3ds can be invoked later from a coroutine.
 */
class OrderVerificationRequest(val repository: CartRepository, val orderId: String, val deliveryInstructionTag: Boolean) {

    /**
     * Requests the 3DS verification of the given order.
     */
    suspend operator fun invoke() =
        repository.networkManager.apiService.verify3ds(orderId, deliveryInstructionTag)
}
