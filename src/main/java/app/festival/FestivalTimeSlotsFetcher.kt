package app.festival

import com.app.dravano.festival.repository.FestivalRepository

class FestivalTimeSlotsFetcher(
    private val repository: FestivalRepository,
    private val partnerId: Int,
    private val dayId: Int
) {
    /**
     * Partner and day are fixed at construction; another day needs a new fetcher.
     */
    suspend fun fetchTimeSlots() = repository.apiService.fetchFestivalTimeSlots(partnerId, dayId)
}
