/*
 * Requests one page of restaurant branches that match a query and wraps the result in a
 * NetworkResponse; the query and page are fixed per instance.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.PartnerRepository
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the branch list of a restaurant.
 */
class FetchRestaurantBranches(
    private val repository: PartnerRepository,
    private val query: String,
    private val page: Int
) {
    suspend operator fun invoke(): NetworkResponse<List<*>?> = coroutineScope {
        val networkManager = repository.networkManager
        val response = networkManager.execute(networkManager.getRestaurantBranchList(query, page))
        val data = response.body()
        val branches = data?.data
        if (response.isSuccessful && branches != null) {
            NetworkResponse(
                success = true,
                data = branches
            )
        } else {
            // Uses the server's message from the body first; when the body is absent, it falls
            // back to a message derived from the raw response.
            NetworkResponse(
                success = false,
                message = data?.message ?: ResponseErrorMessages.getErrorMessage(response)
            )
        }
    }
}
