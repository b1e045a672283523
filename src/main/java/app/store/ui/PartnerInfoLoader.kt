/*
 * Loads partner details into the store partner view model. It posts LOADING, then fetches on the
 * repository's dispatcher using the saved address's area id, or 0 when no address is set. It posts
 * SUCCESS and the result, or FAILURE when the fetch returns null.
 */
package app.store.ui

import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import kotlinx.coroutines.withContext

internal suspend fun loadPartnerInfo(viewModel: StorePartnerViewModel) {
    viewModel.notifyStatusEvent.postValue(Constants.LoadingState.LOADING)
    val partnerRepository: PartnerRepository = viewModel.partnerRepository
    val partnerID = viewModel.itemCount
    // Creates and stores a shared UserRepository instance when none exists, so later callers reuse
    // it.
    var userRepository = UserRepository.instance
    if (userRepository == null) {
        userRepository = UserRepository()
        UserRepository.instance = userRepository
    }
    val value = userRepository.addressLiveData.value
    val areaId = value?.areaId ?: 0
    val task = withContext(partnerRepository.dispatcher) {
        partnerRepository.fetchPartnerInfo(partnerID, areaId)
    }
    if (task != null) {
        viewModel.notifyStatusEvent.setValue(Constants.LoadingState.SUCCESS)
        viewModel.partnerInfoLiveData.postValue(task)
    } else {
        viewModel.notifyStatusEvent.postValue(Constants.LoadingState.FAILURE)
    }
}
