/*
 * TourChestViewModel backs the chests screen: it loads the chest list into chestsLiveData and
 * holds the claim result and screen flags. TourManager calls are forwarded to tourManager by
 * delegation. ClaimRewardLambda works through this object: it reads repository, currenciesRepo,
 * loadState and errorEvent, and writes claimRewardLiveData and rewardClaimed.
 */
package j8

import androidx.lifecycle.MutableLiveData
import app.analytics.EventsManager
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.response.ChestList
import com.app.dravano.pelviren.data.model.response.ClaimGameRewardResponse
import com.app.dravano.pelviren.data.repository.ChestsRepository
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.ui.mapErrors as onError
import app.basket.BasketErrorViewModel
import pelviren.api.ChestService
import java.util.ArrayList

/**
 * Each dependency defaults to its shared instance, and any of them can be passed in instead.
 */
class TourChestViewModel(
    val repository: ChestService = ChestsRepository.instance,
    val currenciesRepo: CurrenciesRepository = CurrenciesRepository.instance,
    val tourManager: TourManager = PelviRenTourManager.instance
) : BasketErrorViewModel(), TourManager by tourManager  {

    val chestsLiveData = MutableLiveData<ArrayList<ChestList>>()
    val claimRewardLiveData = MutableLiveData<ClaimGameRewardResponse>()
    var selectedChest: ChestList? = null
    var rewardClaimed: Boolean = false
    var hasPendingClaim: Boolean = false
    var hasPendingTour: Boolean = false

    /**
     * Called by ChestsFragment before it detaches: as on the claim screen, a chests tour started here
     * that the chests no longer qualify for is reported as a skipped step.
     */
    fun onDetach() {
        // The event is tracked only when a tour was pending and CHESTS is no longer eligible;
        // isTourEligible is answered by the delegated tourManager.
        if (hasPendingTour && !isTourEligible(PelviRenTourType.CHESTS)) {
            // If EventsManager is missing, this throws instead of dropping the skip event.
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackTutorialStepSkipped(PelviRenTourType.CHESTS.name, "chests")
        }
    }

    fun loadChests() {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            repository.fetchChests()
                .onStart { loadState.postValue(Constants.LoadingState.LOADING) }
                .onError { _, _ -> loadState.postValue(Constants.LoadingState.FAILURE) }
                .collect {
                    // Each emission posts SUCCESS and then the list. postValue is used, so
                    // observers get both updates later on the main thread.
                    loadState.postValue(Constants.LoadingState.SUCCESS)
                    chestsLiveData.postValue(it)
                }
        }
    }
}
