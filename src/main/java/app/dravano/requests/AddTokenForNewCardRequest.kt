/*
 * Wraps a raw token string in an AddCardTokenRequest, posts it through the repository's API
 * service and returns the untyped result unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.CardsRepository
import yd.AddCardTokenRequest

class AddTokenForNewCardRequest(
    private val repository: CardsRepository,
    private val token: String
) {
    suspend operator fun invoke(): Any? {
        val addCardTokenRequest = AddCardTokenRequest(token)
        return repository.networkManager.apiService.addTokenForNewCard(addCardTokenRequest)
    }
}
