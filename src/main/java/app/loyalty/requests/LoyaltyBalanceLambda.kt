/*
 * Calling the instance fetches the loyalty balance from the repository's API.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.repository.LoyaltyRepository

class LoyaltyBalanceLambda(private val repository: LoyaltyRepository) {
    suspend operator fun invoke() = repository.api.getBalance()
}
