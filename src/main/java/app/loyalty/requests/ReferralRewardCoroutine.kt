package app.loyalty.requests

import com.app.cheetay.loyalty.model.ReferralRewardRequest
import com.app.cheetay.loyalty.repository.LoyaltyRepository

/**
 * Wraps the bare id in a ReferralRewardRequest before sending it.
 */
suspend internal fun ReferralRewardCoroutine(
    repository: LoyaltyRepository,
    referralId: Int
) = repository.service.rewardReferral(ReferralRewardRequest(referralId))
