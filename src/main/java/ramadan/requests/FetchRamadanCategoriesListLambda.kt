/*
 * Fetches the Ramadan categories list from the Ramadan API service, passing the listing object
 * supplied at construction on each call.
 */
package ramadan.requests

import com.app.dravano.v2.models.ramadan.request.RamadanCategoryListing
import com.app.dravano.v2.ui.ramadan.domain.repository.RamadanRepository

class FetchRamadanCategoriesListLambda(private val repository: RamadanRepository,private val listing: RamadanCategoryListing) {
    suspend operator fun invoke() = repository.ramadanApiService.fetchRamadanCategoriesList(listing)
}
