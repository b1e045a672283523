/*
 * Logs the user out on the repository's dispatcher, then drops the shared UserRepository instance.
 */
package app.home

import com.app.dravano.data.repositories.UserRepository
import kotlinx.coroutines.withContext
import app.dravano.requests.UserLogoutCall

class UserClearAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val repository = viewModel.userRepository
        val call = UserLogoutCall(repository)
        withContext(repository.dispatcher) { call.execute() }
        // This runs only after execute returns, and PromotionFetchAction then creates a fresh
        // repository on its next run.
        UserRepository.instance = null
    }
}
