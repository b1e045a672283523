/*
 * Fetches the goodie bags for the given id straight from apiService, returning its result
 * unwrapped.
 */
package app.cart.remote

import com.app.dravano.v2.ui.cart.CartRepository

class GetGoodieBags(
    private val repository: CartRepository,
    private val goodieBagId: Long
) {
    suspend operator fun invoke() = repository.networkManager.apiService.getGoodieBags(goodieBagId)
}
