package app.pelviren.missions2

import androidx.lifecycle.MutableLiveData
import pelviren.api.PelvirenService
import app.basket.BasketErrorViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.common.Missions
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.mapErrors as onError

class MissionsViewModel(
    private val repository: PelvirenService = PelviRenRepository.instance,
) : BasketErrorViewModel() {
    /**
     * Each emission replaces the whole list rather than appending to it.
     */
    val missionsLiveData = MutableLiveData<ArrayList<Missions>>()
    val dataLoaded = MutableLiveData(false)
    var isInitialized = false
    var isFetching = false
    // Set once a missions tour dialog has been shown; the list reports a started tour on detach.
    var hasPendingTour = false
    val isTourStarted: Boolean get() = hasPendingTour

    // Loads the missions of the given tab type (the missions screen asks for it on reload).
    fun selectType(type: String) = fetchMissions(type)

    fun fetchMissions(type: String) {
        scope.launch(Dispatchers.Main) { // sets LiveData values: on the main thread
            // LOADING is set before collection starts; onError turns any error into FAILURE.
            repository.fetchMissions(type).onStart {
                loadState.value = LoadingState.LOADING
            }.onError { _, _ ->
                loadState.value = LoadingState.FAILURE
            }.collect {
                // Set only when data arrives, so it stays false after a failure.
                dataLoaded.value = true
                loadState.value = LoadingState.SUCCESS
                missionsLiveData.value = it
            }
        }
    }
}
