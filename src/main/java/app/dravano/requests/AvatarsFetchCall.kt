/*
 * Fetches avatars through the user repository's API service and returns its result directly.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.UserRepository

class AvatarsFetchCall(private val repository: UserRepository) {
    suspend operator fun invoke() = repository.networkManager.apiService.getAvatars()
}
