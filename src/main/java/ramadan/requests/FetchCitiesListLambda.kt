/*
 * Fetches the cities list through the repository's apiService, not its ramadanApiService.
 */
package ramadan.requests

import com.app.dravano.v2.ui.ramadan.domain.repository.RamadanRepository

class FetchCitiesListLambda(private val repository: RamadanRepository) {

    suspend operator fun invoke() = repository.apiService.fetchCitiesList()
}
