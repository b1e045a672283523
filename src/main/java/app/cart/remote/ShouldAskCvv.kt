/*
 * Calls the API service directly with cvvKey, skipping execute and NetworkResponseState.
 */
package app.cart.remote

import com.app.dravano.v2.ui.cart.CartRepository

class ShouldAskCvv(private val repository: CartRepository, private val cvvKey: String) {

    suspend operator fun invoke() = repository.networkManager.apiService.shouldAskCvv(cvvKey)
}
