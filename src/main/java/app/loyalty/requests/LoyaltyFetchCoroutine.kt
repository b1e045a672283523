package app.loyalty.requests

import com.app.dravano.loyalty.repository.LoyaltyRepository

/**
 * Suspending request that fetches loyalty data from the repository's service.
 */
internal suspend fun LoyaltyFetchCoroutine(
    repository: LoyaltyRepository
) = repository.service.fetchLoyalty()
