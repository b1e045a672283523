/*
 * Sends a card payload through the repository's network manager to the API service and returns the
 * call's untyped result.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.CardsRepository
import yd.AddCardRequest as AddCardPayload

class AddCardRequest(
    private val repository: CardsRepository,
    private val request: AddCardPayload
) {
    suspend operator fun invoke(): Any? {
        return repository.networkManager.apiService.addCard(request)
    }
}
