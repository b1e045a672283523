/*
 * Loads recommended product categories for a category id and partner slug, and exposes them as
 * read-only LiveData. fetchRecommendations runs the request on the repository's dispatcher inside
 * viewModelScope and then posts the filtered result. Observers of recommendations get updates only
 * from successful responses that carry data.
 */
package app.commonproduct.adapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.RecommendedProductsResponse
import com.app.dravano.v2.models.store.ProductRecommendedCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dravano.requests.FetchRecommendedProductsRequest
import app.dravano.requests.RepositoryContainer

class ProductRecommendationsViewModel(
    // Shared repository instance, created on first use
    val repository: RepositoryContainer = RepositoryContainer.instance
        ?: RepositoryContainer().also { RepositoryContainer.instance = it }
) : ViewModel() {
    private val mutableRecommendations =
        MutableLiveData<List<ProductRecommendedCategory>>()

    val recommendations: LiveData<List<ProductRecommendedCategory>>
        get() = mutableRecommendations

    fun fetchRecommendations(categoryId: Int, partnerSlug: String): Job = viewModelScope.launch {
        // Builds and invokes the request object on the repository's dispatcher. Its result is then
        // cast to the typed network response.
        val response = withContext(repository.dispatcher) {
            FetchRecommendedProductsRequest(repository, categoryId, partnerSlug)()
        } as NetworkResponse<RecommendedProductsResponse?>

        // A failed response, or a response with no data body, leaves the previous value untouched,
        // so observers see no update.
        if (!response.success) {
            return@launch
        }

        // Only categories that actually contain products are shown
        mutableRecommendations.postValue(
            (response.data?.data ?: return@launch).filter { !it.products.isNullOrEmpty() }
        )
    }
}
