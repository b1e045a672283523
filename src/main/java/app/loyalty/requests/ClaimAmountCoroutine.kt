/*
 * Suspending request that claims an amount through the loyalty service and passes expiry through
 * unchanged.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.repository.LoyaltyRepository

suspend internal fun ClaimAmountCoroutine(
    repository: LoyaltyRepository,
    expiry: Int
) = repository.service.claimAmount(expiry)
