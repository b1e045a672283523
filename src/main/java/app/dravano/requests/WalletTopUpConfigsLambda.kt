/*
 * Fetches the wallet top-up configuration from the API service when invoked, returning its result
 * unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.WalletRepository

class WalletTopUpConfigsLambda(
    private val repository: WalletRepository
) {
    suspend operator fun invoke() =
        repository.networkManager.apiService.getWalletTopUpConfigs()
}
