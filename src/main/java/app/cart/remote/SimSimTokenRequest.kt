package app.cart.remote

import com.app.dravano.v2.ui.cart.CartRepository

/**
 * Asks the server for a wallet token for [phoneNumber]; the call runs on the caller's dispatcher.
 */
suspend fun generateSimSimToken(repository: CartRepository, phoneNumber: String) =
    GenerateSimSimToken(repository, phoneNumber)()
