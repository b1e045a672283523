/*
 * Claims a reward-bazaar reward over the network, updates the reward bazaar tour state and wraps
 * the outcome in a NetworkResponse. The body is cast to CommonClaimRewardAndRedeemResponse, so an
 * empty or differently typed body leaves the claim data null.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.data.network.CommonClaimRewardAndRedeemResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.RewardsBazaarRepository
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.ClaimRewardResponse
import app.pelviren.tour2.PelviRenTourManager

class ClaimRewardBazaarRequest(
    private val repository: RewardsBazaarRepository,
    private val reward: ClaimReward
) {
    suspend operator fun invoke(): NetworkResponse<*> {
        val apiResponse = repository.networkManager.execute(repository.networkManager.commonClaimRewardBazaarAndRedeemPoints("/loyalty/v1/claim_reward/", reward))
        val data = apiResponse.body() as? CommonClaimRewardAndRedeemResponse
        val claimData: ClaimRewardResponse? = data?.data
        val type = PelviRenTourType.REWARD_BAZAAR
        // The claimed reward is only published once the reward bazaar tour has been shown
        if (!PelviRenTourManager.isTourShown(type)) {
            PelviRenTourManager.markTourShown(type)
        } else {
            claimData?.let { repository.claimRewardResult.postValue(it) }
        }
        // Elvis binds tighter than &&, so HTTP 200 with body status false gives false; the message
        // falls back to ResponseErrorMessages when the body has none.
        return NetworkResponse(
            success = apiResponse.isSuccessful && data?.status ?: false,
            message = data?.message
                ?: ResponseErrorMessages.errorMessage(apiResponse),
            data = claimData
        )
    }
}
