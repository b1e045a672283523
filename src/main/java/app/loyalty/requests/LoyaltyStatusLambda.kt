/*
 * Calling the instance fetches the loyalty status from the repository's API.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.repository.LoyaltyRepository

class LoyaltyStatusLambda(private val repository: LoyaltyRepository) {
    suspend operator fun invoke() = repository.api.getStatus()
}
