/*
 * Calls the API service's profile-survey method directly and returns its result unwrapped.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.UserRepository

/**
 * Fetches the profile survey.
 */
class FetchProfileSurvey(private val repository: UserRepository) {

    suspend operator fun invoke() =
        repository.networkManager.apiService.getProfileSurvey()

}
