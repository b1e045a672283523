/*
 * Holds the store screen's banner list and loading state, and exposes the user's address from the
 * repository. fetchBanners sets LOADING on the main thread and runs the request on the injected
 * dispatcher. It posts any returned list, then sets EMPTY, SUCCESS or FAILURE back in
 * viewModelScope. Default arguments supply the IO dispatcher and shared singletons.
 */
package app.store.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.Banner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When UserRepository.instance is null, a new repository is created and stored as that instance
 * before use.
 */
class StoreViewModel(
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val networkManager: NetworkManager = NetworkManager.getInstance(),
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : ViewModel() {

    val loadingState = MutableLiveData<Constants.LoadingState>()
    // Read-only view of loadingState for observers, while writers keep using the mutable field.
    val loadingStateLiveData: LiveData<Constants.LoadingState> = loadingState

    val banners = MutableLiveData<List<Banner>>()
    // Same LiveData object as the repository's address, so it reflects later address changes.
    val currentAddress = userRepository.addressLiveData

    /**
     * Loads the banners of [bannerType] for the selected area, scoped to [partnerId] when given,
     * into banners; loadingState follows the request.
     */
    fun fetchBanners(bannerType: Int?, partnerId: Int?) {
        // Sets the value directly, so callers must be on the main thread.
        loadingState.value = Constants.LoadingState.LOADING
        // The area is read once per call; with no address, a null areaId is sent.
        val areaId = currentAddress.value?.areaId
        viewModelScope.launch {
            val state = withContext(dispatcher) {
                try {
                    val response = networkManager.execute(networkManager.getBanners(bannerType, areaId, partnerId))
                    val list = response.body()?.data
                    if (response.isSuccessful && list != null) {
                        banners.postValue(list)
                        // An empty list is still posted and reported as EMPTY; for example, an
                        // empty list gives EMPTY and a list of three gives SUCCESS.
                        if (list.isEmpty()) Constants.LoadingState.EMPTY else Constants.LoadingState.SUCCESS
                    } else {
                        Constants.LoadingState.FAILURE
                    }
                } catch (e: Exception) {
                    // Any exception from the request becomes FAILURE instead of propagating out of
                    // the coroutine.
                    Constants.LoadingState.FAILURE
                }
            }
            // Runs on viewModelScope's main dispatcher once withContext returns, so setting value
            // directly is allowed here.
            loadingState.value = state
        }
    }
}
