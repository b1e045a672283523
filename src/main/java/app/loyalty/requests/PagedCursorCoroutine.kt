/*
 * Suspending paged request to the loyalty service; pageSize and the nullable cursor pass through
 * unchanged.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.repository.LoyaltyRepository

internal suspend fun PagedCursorCoroutine(
    repository: LoyaltyRepository,
    pageSize: Int,
    cursor: String?,
) = repository.service.pagedCursor(pageSize, cursor)
