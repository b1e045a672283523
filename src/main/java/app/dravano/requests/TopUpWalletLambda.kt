/*
 * Tops up the wallet with an amount, a currency and an optional payment method id, returning the
 * network manager's result unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.WalletRepository

class TopUpWalletLambda(
    private val repository: WalletRepository,
    private val amount: Int,
    private val currency: String,
    private val paymentMethodId: String?

) {
    suspend operator fun invoke() =
        repository.networkManager.topUpBalanceToWallet(amount, currency, paymentMethodId)
}
