/*
 * Loads delivery instruction options from the API, falling back to a fixed default list when the
 * response reports failure or carries no items; exceptions from the call are not caught here.
 */
package app.delivery

import com.app.dravano.data.network.NetworkManager

class DeliveryInstructionsRepository(
    private val networkManager: NetworkManager
) {

    companion object {
        val defaultInstructions = listOf(
            "Don't ring the bell",
            "Leave at the door",
            "Don’t Call",
        )
    }

    suspend fun fetchDeliveryInstructions(): List<String> {
        val response = networkManager.apiService.getDeliveryInstructions()
        return if (response.status && !response.data.isNullOrEmpty()) {
            response.data ?: defaultInstructions
        } else {
            defaultInstructions
        }
    }
}
