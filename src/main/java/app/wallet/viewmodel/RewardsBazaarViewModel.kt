/*
 * Holds the rewards bazaar screen state as LiveData, and delegates tour behaviour to tourManager.
 * The default constructor arguments reuse shared instances. If no RewardsBazaarRepository exists
 * yet, one is created and stored. If SessionManager has no instance, construction throws.
 * loadRewards and ClaimRewardJob both write the same loadingStatus, so it reflects whichever
 * operation ran last.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.ui.mapErrors
import app.dravano.requests.FetchBazaarListingRequest
import app.dravano.requests.SessionManager
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.data.repositories.RewardsBazaarRepository
import com.app.dravano.v2.models.ClaimRewardResponse
import com.app.dravano.v2.models.RewardsBazaar
import com.app.dravano.milkVertical.data.network.ApiResponse
import kotlinx.coroutines.launch

class RewardsBazaarViewModel(
    val repository: RewardsBazaarRepository = RewardsBazaarRepository.instance
        ?: RewardsBazaarRepository().also { RewardsBazaarRepository.instance = it },
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    val currenciesRepo: CurrenciesRepository = CurrenciesRepository.defaultInstance,
    private val tourManager: TourManager = PelviRenTourManager
): ViewModel(), TourManager by tourManager {

    // This stays null until the first load or claim starts.
    val loadingStatus: MutableLiveData<Constants.LoadingState?> = MutableLiveData<Constants.LoadingState?>()
    // The same object that getRewards returns under a read-only type. Callers of getRewards
    // therefore see every write made here.
    val rewardsList: MutableLiveData<List<RewardsBazaar?>?> = MutableLiveData<List<RewardsBazaar?>?>()

    fun getRewards(): LiveData<List<RewardsBazaar?>?> {
        return rewardsList
    }

    // Read once at construction, so this is the repository's own LiveData. Claim results posted by
    // the repository show up here directly.
    val claimResponse: LiveData<ClaimRewardResponse?> = repository.claimRewardResult

    fun loadRewards() {
        viewModelScope.launch {
            loadingStatus.value = Constants.LoadingState.LOADING
            // The listing response is cast without a check to a nullable list of RewardsBazaar.
            // When mapErrors reports an error, the state becomes FAILURE and the list is left as
            // it was.
            repository.responseToFlow({ @Suppress("UNCHECKED_CAST") (FetchBazaarListingRequest(repository)() as ApiResponse<List<RewardsBazaar>?>) }).mapErrors { _, _ ->
                loadingStatus.value = Constants.LoadingState.FAILURE
            }.collect { products ->
                loadingStatus.value = Constants.LoadingState.SUCCESS
                // Each emitted value replaces the whole list, and it may be null.
                rewardsList.value = products
            }
        }
    }

}
