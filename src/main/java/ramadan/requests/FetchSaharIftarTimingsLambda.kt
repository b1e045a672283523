/*
 * Fetches sahar and iftar timings for one city from the Ramadan API service.
 */
package ramadan.requests

import com.app.dravano.v2.ui.ramadan.domain.repository.RamadanRepository

class FetchSaharIftarTimingsLambda(private val repository: RamadanRepository, private val cityId: Int) {
    /**
     * The city id is fixed per instance.
     */
    suspend operator fun invoke() = repository.ramadanApiService.fetchSaharIftarTimings(cityId)
}
