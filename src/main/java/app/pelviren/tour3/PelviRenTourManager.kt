/*
 * Keeps the user's guided-tour state. It fetches the tour list from the tour service, caches it in
 * preferences through localData, and publishes it to observers as one-shot events on tours.
 * refreshTours and completeTour both rewrite that same cache, and completeTour also sends an
 * analytics event. The query methods read only the cached list. The homePageLoading flag makes
 * scheduleTourCheck wait while a home-page completion is in flight, and reloadCount caps the
 * retries after server errors on first launch.
 */
package app.pelviren.tour3

import app.analytics.EventsManager
import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.DravanoApplication
import com.app.dravano.pelviren.data.model.common.PelviRenTourLocalData
import com.app.dravano.pelviren.data.model.request.PelviRenTourCompleteRequest
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.repository.PelviRenTourRepository
import com.app.dravano.core.NullDataException
import com.app.dravano.core.ResponseErrorException
import com.app.dravano.core.ServerException
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import app.viewmodel2.SingleEvent
import app.ui.mapErrors as onError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import pelviren.api.PelvirenTourService
import app.dravano.requests.SessionManager
import java.util.Locale
import java.util.concurrent.TimeUnit

object PelviRenTourManager {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance: PelviRenTourManager get() = this
    /**
     * Counts delayed retries. A successful fetch resets it to 0, and delayedRefresh stops
     * refreshing once it reaches 5.
     */
    var reloadCount: Int = 0
    /** Cleared on sign-out (see SignUpNavigationCoroutine, ClearSessionJob). */
    var isActive: Boolean = false
    /**
     * Both services are resolved when the object is first touched, so a null instance makes
     * initialization of the whole object throw.
     */
    private val tourRepository: PelvirenTourService = PelviRenTourRepository.instance
        ?: throw IllegalStateException("PelviRenTourRepository.instance is built on first read")
    private val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start")
    private val app: DravanoApplication = DravanoApplication.getInstance()
    /**
     * On null-data and response errors, refreshTours posts a bare null here rather than a
     * SingleEvent, so observers must handle null.
     */
    private val toursData: MutableLiveData<SingleEvent<List<PelviRenTour>>> = MutableLiveData()
    val tours: LiveData<SingleEvent<List<PelviRenTour>>> = toursData
    private val linkData: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    val link: LiveData<SingleEvent<String>> = linkData
    /**
     * Holds true only while a HOME_PAGE completion request runs. Each completeTour call resets it
     * at its start, so a call for any other type sets it to false.
     */
    private var homePageLoading: Boolean = false
    /**
     * Kept in memory for this process only. findIncompleteTour reads it to hold back the home-page
     * tour.
     */
    private var tourSkipped = false

    /**
     * For the listing tour only: true when its request starts, false on error, and null on
     * success.
     */
    val loadingData: MutableLiveData<SingleEvent<Boolean?>> = MutableLiveData()

    /**
     * Every read goes to preferences, with no in-memory copy. Setting null removes the stored key
     * instead of saving.
     */
    var localData: PelviRenTourLocalData?
        get() = PreferenceUtils.getPelviRenTourLocalData()
        private set(value) {
            value?.let {
                PreferenceUtils.savePelviRenTourLocalData(it)
            } ?: PreferencesManager.remove("PELVIREN_TOUR_LOCAL_DATA")
        }

    /**
     * Does nothing when no user is logged in. On success, it replaces the cache and keeps any
     * earlier skippedAt.
     */
    fun refreshTours() {
        if (!sessionRepository.isLoggedIn) return
        app.scope.launch {
            launch(Dispatchers.IO) {
                tourRepository.fetchPelviRenTours()
                    .onError { _, error ->
                        if (error is NullDataException || error is ResponseErrorException) {
                            localData = null

                            // The cache was cleared just above, so isTourComplete now reports
                            // every type as complete.
                            toursData.postValue(null)

                        } else if (sessionRepository.isFirstLaunch && error is ServerException) {
                            // Only server errors during the first launch retry, through
                            // delayedRefresh.
                            launch { delayedRefresh() }
                        }
                    }.collect { tourList ->
                        reloadCount = 0
                        // Long.MIN_VALUE marks "never skipped". DateUtils.isToday is false for it.
                        val data = PelviRenTourLocalData(tourList = tourList, skippedAt = localData?.skippedAt ?: Long.MIN_VALUE)
                        localData = data
                        toursData.postValue(SingleEvent(tourList, null))
                        tourList?.let {
                            // all() is true for an empty list, so an empty tour list also shuts
                            // down the voice handler's text-to-speech.
                            if(tourList.all { it.isComplete }){
                                // Every tour is done, so the voice handler is no longer needed
                                app.voiceHandler?.let { handler ->
                                    handler.listener = null
                                    handler.tts.setOnUtteranceProgressListener(null)
                                    handler.tts.shutdown()
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Each call waits 2 s and then refreshes, until the counter reaches 5. For example, after five
     * failed retries (counter 0 through 4), the sixth call does not refresh.
     */
    private suspend fun delayedRefresh() {
        if (reloadCount < 5) {
            delay(TimeUnit.SECONDS.toMillis(2))
            refreshTours()
        }
        // Incremented even when no refresh was made.
        reloadCount++
    }

    /**
     * Polls once a second while a home-page completion is in flight. Otherwise, it sends a
     * HOME_PAGE completion unless the cache marks that tour as complete.
     */
    fun scheduleTourCheck() {
        app.scope.launch(Dispatchers.IO) {
            if (!homePageLoading) {
                // The comparison is true when there is no cache, no HOME_PAGE entry, or the entry
                // is incomplete.
                if (localData?.tourList?.firstOrNull { it.tourType == PelviRenTourType.HOME_PAGE }?.isComplete != true)
                completeTour(PelviRenTourType.HOME_PAGE)
            }else{
                delay(TimeUnit.SECONDS.toMillis(1))
                scheduleTourCheck()
            }

        }
    }

    /**
     * A missing cache or a missing entry counts as complete, so callers show no tour.
     */
    fun isTourComplete(pelviRenTourType: PelviRenTourType): Boolean {
        val tourList = localData?.tourList ?: return true
        return tourList.firstOrNull { it.tourType == pelviRenTourType }?.isComplete ?: true
    }

    fun findIncompleteTour(type: PelviRenTourType?): PelviRenTour? {
        val pelviRenTour = when (type) {
            PelviRenTourType.HOME_PAGE -> {
                val localTour = localData
                // The home-page tour is withheld if it was skipped in this process, skipped
                // earlier today, or if no listing tour is still pending. The recursive call ends
                // because PELVIREN_LISTING takes the else branch.
                if (tourSkipped || DateUtils.isToday(localTour?.skippedAt ?: 0L) || findIncompleteTour(PelviRenTourType.PELVIREN_LISTING) == null) null
                else localData?.tourList?.firstOrNull { it.tourType == type }
            }
            else -> localData?.tourList?.firstOrNull { it.tourType == type }
        }
        // Complete tours are returned as null, so a non-null result is always incomplete.
        return if (pelviRenTour == null || pelviRenTour.isComplete) null else pelviRenTour
    }

    /**
     * Maps backend tour type value to PelviRenTourType enum.
     *
     * @param backendTourType The backend tour type value
     *
     * @return PelviRenTourType enum value, or null if mapping not found
     */
    fun parseTourType(backendTourType: String?): PelviRenTourType? {
        // Matching is exact and case-sensitive. Null and unlisted strings give null.
        return when (backendTourType) {
            "currency_exchange" -> PelviRenTourType.EXCHANGE_CENTER
            "discount" -> PelviRenTourType.DISCOUNT_CENTER
            "rewards_bazar" -> PelviRenTourType.REWARD_BAZAAR
            "refer_to_earn" -> PelviRenTourType.REFERRAL_SHARE
            "refer_to_earn2" -> PelviRenTourType.REFERRAL_EARNING
            "convert_to_credit" -> PelviRenTourType.CONVERT_TO_CASH
            "daily_loot" -> PelviRenTourType.DAILY_LOOT
            "missions" -> PelviRenTourType.MISSION
            "daily_missions" -> PelviRenTourType.DAILY_WINS
            "chests" -> PelviRenTourType.CHESTS
            "games" -> PelviRenTourType.GAMES
            else -> null
        }
    }

    /**
     * findIncompleteTour already drops complete tours, so this is true exactly when a cached
     * listing tour is pending.
     */
    fun hasIncompleteListingTour() = findIncompleteTour(PelviRenTourType.PELVIREN_LISTING)?.let { !it.isComplete } ?: false

    fun completeTour(tourType: PelviRenTourType) {
        // Drops repeat listing completions while a listing request is marked as loading.
        if(loadingData.value?.content == true && tourType == PelviRenTourType.PELVIREN_LISTING) return
        app.scope.launch(Dispatchers.IO) {
            homePageLoading = tourType  == PelviRenTourType.HOME_PAGE
            val flow =  tourRepository.completePelviRenTour(PelviRenTourCompleteRequest(tourType)).onStart {
                if(tourType == PelviRenTourType.PELVIREN_LISTING)
                    loadingData.postValue(SingleEvent(true, null))
            }


            flow.onError { _, error ->
                homePageLoading = false
                if(tourType == PelviRenTourType.PELVIREN_LISTING)
                    loadingData.postValue(SingleEvent(false, null))
                error.printStackTrace()
                // These errors trigger a full refresh to resync the cache. Other errors are only
                // printed.
                if (error is ServerException || error is ResponseErrorException || error is NullDataException)
                    refreshTours()
            }.collect { tourList ->
                homePageLoading = false
                if(tourType == PelviRenTourType.PELVIREN_LISTING)
                    loadingData.postValue(SingleEvent(null, null))
                // Updates the cache the same way refreshTours does, keeping skippedAt.
                val data = PelviRenTourLocalData(tourList = tourList, skippedAt = localData?.skippedAt ?: Long.MIN_VALUE)
                localData = data
                toursData.postValue(SingleEvent(tourList, null))
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                val tutorialType = tourType.name
                val isListenCompleted = DravanoApplication.getInstance().requireVoiceHandler().idle
                val bundle = Bundle()
                // The enum name is lowercased with Locale.ROOT, so HOME_PAGE is sent as
                // "home_page" whatever the device locale.
                bundle.putString("Tutorial_Type", tutorialType.lowercase(Locale.ROOT))
                bundle.putBoolean("Is_Listen_Completed", isListenCompleted)
                eventsManager.sendEvent("PelviRen_Tour_Module_Completed", bundle)
            }
        }
    }

    /**
     * Posts the link after a 1000 ms delay, without blocking the caller.
     */
    fun postLink(link: String) {
        app.scope.launch {
            delay(1000)
            linkData.postValue(SingleEvent(link, null))
        }
    }

    /**
     * Later calls return early, so the preference is saved at most once per process. skippedAt in
     * localData is not changed here.
     */
    fun markTourSkipped() {
        if (tourSkipped) return
        tourSkipped = true
        PreferenceUtils.saveTourSkipped()
    }


}
