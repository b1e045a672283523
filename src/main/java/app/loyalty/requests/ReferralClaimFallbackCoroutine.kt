/*
 * Suspending request that sends a referral claim to the service's fallback claim method instead of
 * the regular one.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.model.ReferralClaimRequest
import com.app.dravano.loyalty.repository.LoyaltyRepository

suspend internal fun ReferralClaimFallbackCoroutine(
    repository: LoyaltyRepository,
    request: ReferralClaimRequest
) = repository.service.claimReferralFallback(request)
