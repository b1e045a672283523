/*
 * Fetches the redeem-points listing through the wallet repository's network manager and returns
 * only its data list, with success and message taken from the whole response.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.RedeemPointsListingResponse
import com.app.dravano.data.repositories.WalletRepository

class RedeemPointsLambda(private val walletRepository: WalletRepository) {
    suspend fun invoke(): NetworkResponse<List<*>?> {
        val request = walletRepository.networkManager.fetchRedeemPointsList()
        val response = walletRepository.networkManager.execute(request)
        val redeemPointsListingResponse = response.body() as RedeemPointsListingResponse?
        val list = redeemPointsListingResponse?.data
        val success = response.isSuccessful && redeemPointsListingResponse?.status == true
        val message = redeemPointsListingResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponse(success, message, list)
    }
}
