/*
 * Holds the daily loot screen's state. It loads the loot list on creation, exposes that list and
 * the claim result as LiveData, and can schedule a reload for a later server time. The single
 * claimJob slot holds the scheduled reload; every fetch and every new schedule cancels the pending
 * one, and so does clearing the view model. Claiming is delegated to ClaimLandaTroAction, which
 * writes into loadState, errorEvent and collectableClaimData.
 */
package pelviren.landatro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.response.CollectableClaim
import com.app.dravano.pelviren.data.model.response.LandaTro
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import com.app.dravano.pelviren.data.repository.LandaTroRepository
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.ui.mapErrors as onError
import app.basket.BasketErrorViewModel
import app.dravano.requests.AppResources
import dates.ServerTimeUtils
import pelviren.api.PelvirenService
import pelviren.api.LandaTroService
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class LandaTroViewModel @JvmOverloads constructor(
    private val repo: LandaTroService = LandaTroRepository.defaultInstance,
    internal val pelviRenRepo: PelvirenService = PelviRenRepository.instance,
    val resources: AppResources = AppResources.instance
        ?: AppResources(DravanoApplication.getAppContext()).also { AppResources.instance = it },
    tourManager: TourManager = PelviRenTourManager,
) : BasketErrorViewModel(), TourManager by tourManager {

    val dailyLoots: MutableLiveData<List<LandaTro>> = MutableLiveData()
    // The provider is the lazy initializer, so the tracker is looked up on first access, and that
    // access throws if it is unset.
    val eventsManager by lazy(EventsManagerProvider)

    private var claimJob: Job? = null

    // This is the mutable backing written by ClaimLandaTroAction, while outside code observes the
    // read-only collectableClaim.
    internal val collectableClaimData = MutableLiveData<SingleEvent<CollectableClaim>>()
    val collectableClaim: LiveData<SingleEvent<CollectableClaim>> = collectableClaimData

    init {
        fetchDailyLoots()
    }

    override fun onCleared() {
        claimJob?.cancel()
        super.onCleared()
    }

    fun fetchDailyLoots(): Job {
        return viewModelScope.launch {
            // A fresh fetch makes the pending reload redundant. A reload that called this method
            // has already finished its delay, and this fetch is launched directly in
            // viewModelScope, so it survives that cancel.
            claimJob?.cancel()
            repo.fetchLandaTro()
                .onStart {
                    loadState.value = Constants.LoadingState.LOADING
                }
                .onError { errorResponse, _ ->
                    loadState.value = Constants.LoadingState.FAILURE
                    // A missing response gives no event, as an event without content is never
                    // delivered.
                    errorResponse?.let { errorEvent.value = SingleEvent(it, null) }
                }
                .collect {
                    loadState.value = Constants.LoadingState.NONE
                    dailyLoots.value = it.dailyLoots
                }
        }
    }

    /** Claims the daily loot (see ClaimLandaTroAction). */
    suspend fun claimLandaTro() = ClaimLandaTroAction(this)()

    /** Reloads the daily loots once the given time (epoch seconds, UTC) has been reached. */
    fun scheduleReload(startsAt: Long) {
        claimJob?.cancel()
        val now = ServerTimeUtils.toEpochSeconds(Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH))
        val diff = startsAt - now
        // For example, startsAt 1000 and now 940 give a diff of 60, which is a 60000 ms delay. A
        // startsAt at or before now schedules nothing, but the earlier job is still cancelled.
        if (diff > 0) {
            // Dispatchers.Default only runs the delay, because fetchDailyLoots launches on
            // viewModelScope's own dispatcher, where its LiveData value writes happen.
            claimJob = viewModelScope.launch(Dispatchers.Default) {
                delay(TimeUnit.SECONDS.toMillis(diff))
                fetchDailyLoots()
            }
        }
    }
}
