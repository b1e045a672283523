/*
 * Sends a wallet 3DS verification for a transaction with its approved flag, returning the API
 * service's result unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.WalletRepository

class VerifyWallet3dsLambda(
    private val repository: WalletRepository,
    private val transactionId: String,
    private val approved: Boolean
) {
    suspend operator fun invoke() =
        repository.networkManager.apiService.verifyWallet3ds(transactionId, approved)
}
