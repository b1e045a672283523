/*
 * Fetches the charities list from the repository's Ramadan API service; invoke takes no arguments.
 */
package ramadan.requests

import com.app.dravano.v2.ui.ramadan.domain.repository.RamadanRepository

class FetchCharitiesListLambda(private val repository: RamadanRepository) {
    suspend operator fun invoke() = repository.ramadanApiService.fetchCharitiesList()
}
