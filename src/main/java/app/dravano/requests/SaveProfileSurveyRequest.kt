/*
 * Passes the survey data straight to the API service and returns its result unchanged, with no
 * execute call, status check or message fallback.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.profile.data.model.SaveSurveyData

class SaveProfileSurveyRequest(
    val userRepository: UserRepository,
    private val surveyData: SaveSurveyData
) {
    suspend operator fun invoke() = run {
        val response = userRepository.networkManager.apiService.saveProfileSurvey(surveyData)
        response
    }
}
