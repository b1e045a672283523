/*
 * Asks the API service directly whether a card needs its CVV, returning the raw service result
 * without NetworkResponse wrapping.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.WalletRepository

class ShouldAskCvvLambda(
    private val walletRepository: WalletRepository,
    private val cardId: String,
    private val cardBin: String
) {
    suspend fun invoke() = walletRepository.networkManager.apiService.shouldAskCvv(
        cardId,
        cardBin
    )
}
