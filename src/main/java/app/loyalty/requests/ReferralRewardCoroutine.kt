/*
 * Suspending request that wraps referralId in a ReferralRewardRequest and asks the loyalty service
 * to reward that referral.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.model.ReferralRewardRequest
import com.app.dravano.loyalty.repository.LoyaltyRepository

suspend internal fun ReferralRewardCoroutine(
    repository: LoyaltyRepository,
    referralId: Int
) = repository.service.rewardReferral(ReferralRewardRequest(referralId))
