/*
 * Suspending request that sends a loyalty claim body to the repository's service and returns the
 * service's result.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.model.LoyaltyClaimBody
import com.app.dravano.loyalty.repository.LoyaltyRepository

suspend internal fun LoyaltyClaimBodyCoroutine(
    repository: LoyaltyRepository,
    body: LoyaltyClaimBody
) = repository.service.claimLoyaltyBody(body)
