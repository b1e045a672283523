/*
 * Fetches a user's favorites by userKey through the network manager. It returns HTTP success, body
 * status, message and data as a NetworkResponseState.
 */
package app.dravano.requests

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.network.UserFavoritesListResponse
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.models.UserFavorites
import extensions.errorMessage
import kotlinx.coroutines.CoroutineScope

class UserFavoritesFetchCall(
    private val repository: PartnerRepository,
    private val userKey: String
) {
    suspend operator fun CoroutineScope.invoke()
            : NetworkResponseState<UserFavorites> {
        val response = with(repository.networkManager) {
            execute(fetchUserFavorites(userKey))
        }
        // If the body is not a UserFavoritesListResponse, status is false, data is null and the
        // message falls back to the response's errorMessage().
        val result = response.body() as? UserFavoritesListResponse
        return NetworkResponseState(
            response.isSuccessful,
            result?.status ?: false,
            result?.message ?: response.errorMessage(),
            result?.data
        )
    }
}
