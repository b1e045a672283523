/*
 * Wraps one suspend call that fetches the festival detail for the fixed FestivalDetail through the
 * repository's apiService.
 */
package app.festival

import com.app.dravano.festival.model.request.FestivalDetail
import com.app.dravano.festival.repository.FestivalRepository

class FestivalDetailFetcher(
    private val repository: FestivalRepository,
    private val detail: FestivalDetail
) {
    suspend fun fetchDetail() = repository.apiService.fetchFestivalDetail(detail)
}
