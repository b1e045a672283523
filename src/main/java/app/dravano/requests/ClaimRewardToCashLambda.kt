/*
 * Claims a loyalty reward as money through a fixed endpoint when invoked. It then either publishes
 * the claimed data or marks the convert-to-cash tour done, and returns a status, a message and the
 * claim result.
 */
package app.dravano.requests

import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.data.network.CommonClaimRewardAndRedeemResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.ClaimRewardResponse
import app.dravano.extensions.ResponseErrorMessages
import app.pelviren.tour3.PelviRenTourManager

class ClaimRewardToCashLambda(
        private val repository: WalletRepository,
        private val reward: ClaimReward
    ) {

    suspend operator fun invoke(): NetworkResponse<ClaimRewardResponse?> {
        val call = repository.networkManager.commonClaimRewardBazaarAndRedeemPoints(
                "/loyalty/v1/claim_money_reward/",
                reward
        )

        var claimRewardResponse: ClaimRewardResponse? = null
        val response = repository.networkManager.execute(call)

        val apiResponse = response.body() as CommonClaimRewardAndRedeemResponse?
        if (apiResponse != null){
            claimRewardResponse = apiResponse.data
        }

        // This branch runs whether or not the claim succeeded. On the first call, while the tour
        // is incomplete, nothing is posted and the tour is only marked complete.
        if (PelviRenTourManager.isTourComplete(PelviRenTourType.CONVERT_TO_CASH)) {
            claimRewardResponse?.let { repository.claimRewardData.postValue(it) }
        } else
            PelviRenTourManager.completeTour(PelviRenTourType.CONVERT_TO_CASH)

        // Both must hold, so an HTTP 200 whose body has status false, or a null body, gives false.
        val status: Boolean = response.isSuccessful && (apiResponse?.status ?: false)
        val message: String = apiResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)
        return NetworkResponse(status, message, claimRewardResponse)
    }
}
