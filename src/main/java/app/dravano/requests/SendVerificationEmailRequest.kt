/*
 * Passes the verification email data directly to the API service's sendVerificationEmail and
 * returns its result unchanged, so any error handling falls to the caller.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.profile.data.model.VerificationEmailData

class SendVerificationEmailRequest(
    private val userRepository: UserRepository,
    private val emailData: VerificationEmailData
) {
    suspend operator fun invoke() = run {
        val response = userRepository.networkManager.apiService.sendVerificationEmail(emailData)
        response
    }
}
