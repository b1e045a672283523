package app.festival

import com.app.dravano.festival.repository.FestivalRepository

class FestivalTimeSlotsFetcher(
    private val repository: FestivalRepository,
    private val partnerId: Int,
    private val categoryId: Int
) {
    /**
     * Partner and category are fixed at construction; another category needs a new fetcher.
     */
    suspend fun fetchTimeSlots() = repository.apiService.fetchFestivalTimeSlots(partnerId, categoryId)
}
