/*
 * Fetches the restaurant branches for the view model's vendor code in the user's area and
 * publishes them with a partnerInfoState. The request runs on the partner repository's dispatcher,
 * and the result is handled back on the caller's context. A failure is reported as FAILURE or
 * NO_INTERNET depending on the session.
 */
package app.partner

import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.UserRepository
import kotlinx.coroutines.withContext
import app.dravano.requests.FetchRestaurantBranches
import app.dravano.requests.SessionManager
import com.app.dravano.v2.models.restaurant.RestaurantBranch

class LoadPartnerInfoJob(private val viewModel: PartnerViewModel) {
    suspend fun run() {
        viewModel.partnerInfoState.postValue(Constants.LoadingState.LOADING)
        val partnerRepository = viewModel.partnerRepository
        // Without a vendor code the state is set to FAILURE and nothing else is posted.
        val vendorCode = viewModel.vendorCode ?: run {
            viewModel.partnerInfoState.postValue(Constants.LoadingState.FAILURE)
            return
        }
        // Creates the shared user repository when none exists yet.
        val userRepository = UserRepository.instance
            ?: UserRepository().also { UserRepository.instance = it }
        // With no saved address the area falls back to 0, and the request is still made.
        val areaId = userRepository.addressLiveData.value?.areaId ?: 0
        // FetchRestaurantBranches is built and invoked inside withContext, so only the network
        // call moves to the repository's dispatcher.
        val result = withContext(partnerRepository.dispatcher) {
            FetchRestaurantBranches(partnerRepository, vendorCode, areaId)()
        }

        if (result.success) {
            // The list cast is unchecked because of generic erasure, so element types are not
            // verified here.
            viewModel.branchesLiveData.setValue(result.data as List<RestaurantBranch>?)
            viewModel.partnerInfoState.postValue(Constants.LoadingState.SUCCESS)
        } else {
            // A missing SessionManager throws. Otherwise the first launch reports FAILURE and
            // later launches report NO_INTERNET.
            val session = SessionManager.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            if (session.isFirstLaunch) {
                viewModel.partnerInfoState.postValue(Constants.LoadingState.FAILURE)
            } else {
                viewModel.partnerInfoState.postValue(Constants.LoadingState.NO_INTERNET)
            }
        }
    }
}
