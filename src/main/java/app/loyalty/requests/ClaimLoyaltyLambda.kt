/*
 * Sends one loyalty claim: calling the instance passes the body given at construction to the
 * repository's API.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.model.LoyaltyClaimBody
import com.app.dravano.loyalty.repository.LoyaltyRepository

class ClaimLoyaltyLambda(private val repository: LoyaltyRepository,
                         private val claimBody:LoyaltyClaimBody) {
    suspend operator fun invoke() = repository.api.claimLoyalty(claimBody)
}
