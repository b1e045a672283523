/*
 * Checks whether the cart can go on to checkout by running a basket validation call on the cart
 * repository's dispatcher.
 */
package app.checkout2

import android.content.Context
import app.cart.remote.CheckBasketValidation
import com.app.dravano.v2.ui.cart.CartRepository
import kotlinx.coroutines.withContext

/**
 * Handles cart validation
 */
class CartValidator(
    val context: Context,
    val cartRepository: CartRepository
) {
    suspend fun isCartAvailable(): Boolean {
        val response = withContext(cartRepository.dispatcher, { CheckBasketValidation(cartRepository)() })
        // Both flags must be true; if either is false, the cart is unavailable.
        return response.status && response.isSuccessful
    }
}
