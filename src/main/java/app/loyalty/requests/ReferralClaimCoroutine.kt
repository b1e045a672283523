/*
 * Suspending request that sends a referral claim to the loyalty service and returns its result
 * unchanged.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.model.ReferralClaimRequest
import com.app.dravano.loyalty.repository.LoyaltyRepository

suspend internal fun ReferralClaimCoroutine(
    repository: LoyaltyRepository,
    request: ReferralClaimRequest
) = repository.service.claimReferral(request)
