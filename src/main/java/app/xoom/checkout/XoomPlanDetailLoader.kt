package app.xoom.checkout

import com.app.dravano.application.Constants.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the detail of the user's Xoom plan on the IO dispatcher. A 404 means the user
 * has no plan any more, so the stored Xoom expiry date is cleared.
 */
internal class XoomPlanDetailLoader(
    private val viewModel: XoomPlansViewModel
) {
    suspend fun load() {
        viewModel.loadingState.value = LoadingState.LOADING
        val pair = withContext(Dispatchers.IO) {
            XoomPlanDetailFetcher(viewModel).fetch()
        }
        // SUCCESS is set before the result is checked; the last branch overrides it with FAILURE.
        viewModel.loadingState.value = LoadingState.SUCCESS

        if (pair?.first != null) {
            viewModel.planDetail.value = pair.first
        } else if (pair != null && pair.second == 404) {
            val repository = viewModel.userRepository
            val userStore = repository.userStore
            val user = repository.userStore.user
            // Without a stored user, only the force-refresh flag is reset.
            if (user != null) {
                user.xoomExpiryDate = null
                userStore.saveUser(user)
                repository.phoneVerified.value = true
            }
            viewModel.forceRefresh = false
        } else {
            viewModel.loadingState.value = LoadingState.FAILURE
        }
    }
}
