/*
 * Backs the landing screen as a ViewModel. It loads landing content, daily collectables and
 * currency balances from the service, claims collectables, and tracks notification dots and guided
 * tours. Results go out through LiveData fields that the screen observes, while progress and
 * errors go through loadState, errorEvent and navigationEvent. ensureSession is the entry point
 * when currency meta info may be absent, because it refreshes that info before calling
 * loadLanding. loadLanding stamps lastLoadTime, which isCacheExpired compares against the refresh
 * interval.
 */
package app.pelviren.ui

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsTracker
import app.basket.BasketErrorViewModel
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.tour3.MetaInfoManager
import app.pelviren.tour3.NotificationDotHelper
import app.ui.mapErrors as onError
import app.dravano.requests.SessionManager
import app.viewmodel2.SingleEvent

import pelviren.api.PelvirenService
import pelviren.api.PelvirenTourService

import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.pelviren.data.model.common.PelvirenNotificationDots
import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.data.model.common.DailyCollectable
import com.app.dravano.pelviren.data.model.common.Image
import com.app.dravano.pelviren.data.model.common.VipLevelsData
import com.app.dravano.pelviren.data.model.request.RequestDailyCollectable
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.model.response.CollectableClaim
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import com.app.dravano.pelviren.data.repository.PelviRenTourRepository
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.data.network.NetworkErrorResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Every dependency defaults to a shared instance. The session and tour repository defaults throw
 * IllegalStateException while the ViewModel is being built if their instance is null. TourManager
 * calls are forwarded to tourManager through class delegation.
 */
class PelviRenLandingViewModel(
    val repository: PelvirenService = PelviRenRepository.instance,
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    private val currenciesRepo: CurrenciesRepository = CurrenciesRepository.instance,
    private val pelvirenTourRepo: PelvirenTourService = PelviRenTourRepository.instance
        ?: throw IllegalStateException("PelviRenTourRepository.instance is built on first read"),
    private val tourManager: TourManager = PelviRenTourManager
) : BasketErrorViewModel(), TourManager by tourManager {

    private val cacheTtl = lazy {
        RefreshIntervalProvider()
    }

    val refreshing = MutableLiveData<Boolean>()
    val landingData = MutableLiveData<PelvirenLanding>()
    val vipLevelsData = MutableLiveData<VipLevelsData>()
    val dataReady = MutableLiveData<Boolean>()
    /**
     * Gives outside callers read access to the private currenciesRepo.
     */
    val currenciesRepository: CurrenciesRepository get() = currenciesRepo
    val claimResult = MutableLiveData<CollectableClaim>()
    val dailyCollectables = MutableLiveData<List<DailyCollectable>>()

    private val survey = MutableLiveData<Any?>()
    private val notificationDots = MutableLiveData<PelvirenNotificationDots>()
    private val notificationDotsList = MutableLiveData<ArrayList<PelvirenNotificationDots>>()

    var topSection: PelvirenLanding.PelviRenSectionListing? = null
    var bottomSection: PelvirenLanding.PelviRenSectionListing? = null
    /**
     * Sent as the "Level" value in every analytics bundle built by logEvent, and stays 0 until a
     * caller assigns it.
     */
    var level = 0
    private var hasLoaded = false
    /**
     * Holds 0 while a landing load is pending or has failed, and holds the wall-clock millis of
     * the last successful load otherwise.
     */
    private var lastLoadTime = 0L
    var selectedCurrency: PelviRenCurrency? = null

    val claimLiveData: LiveData<CollectableClaim> = claimResult
    val notificationDotsLive: LiveData<PelvirenNotificationDots> = notificationDots
    val notificationDotsListLive: LiveData<ArrayList<PelvirenNotificationDots>> = notificationDotsList

    override fun onCleared() {
        super.onCleared()
        hasLoaded = false
    }

    // Loads the currency meta info first when it is missing, then the landing data.
    fun ensureSession() {
        if (CurrencyMetaInfo.currencyMeta == null) {
            // The meta refresh runs on Dispatchers.Default, so every LiveData update in this
            // branch uses postValue rather than setValue.
            viewModelScope.launch(Dispatchers.Default) {
                loadState.postValue(Constants.LoadingState.NONE)
                refreshing.postValue(true)
                // The callback either reports failure and clears the spinner, or moves on to
                // loadLanding, so the landing data is never fetched without meta info.
                MetaInfoManager.refreshIfStale { success ->
                    if (!success) {
                        refreshing.postValue(false)
                        loadState.postValue(Constants.LoadingState.FAILURE)
                    } else {
                        loadLanding()
                    }
                }
            }
        } else {
            loadLanding()
        }
    }

    fun claimDailyCollectable(type: CollectableType) {
        viewModelScope.launch {
            // The request carries only the type's title. The type itself is restored onto the
            // result in collect.
            repository.claimCollectable(RequestDailyCollectable(type.title))
                .onStart { loadState.postValue(Constants.LoadingState.LOADING) }
                .onError { response, throwable ->
                    loadState.postValue(Constants.LoadingState.NONE)
                    // A server message is shown as its own error event with the
                    // "DAILY_CLAIM_ERROR" code. Without a message, such as a network exception,
                    // the throwable goes to the generic handleError.
                    if (response != null && !response.message.isNullOrEmpty()) {
                        errorEvent.postValue(
                            SingleEvent(NetworkErrorResponse(response.message, "DAILY_CLAIM_ERROR"), null)
                        )
                    } else {
                        handleError(throwable)
                    }
                }
                .collect {
                    loadState.postValue(Constants.LoadingState.SUCCESS)
                    // Stamps the claimed type onto the response so observers of claimResult know
                    // which collectable was claimed.
                    it.claimType = type
                    claimResult.postValue(it)
                }
        }
    }

    // A handled claim changed the balances, so they are marked for the next refresh.
    fun onClaimHandled() {
        currenciesRepo.setRefreshRequired(true)
    }

    fun loadLanding(): Job = viewModelScope.launch {
        // Resetting the timestamp first makes isCacheExpired report expired for as long as this
        // load is pending or after it fails.
        lastLoadTime = 0
        repository.fetchLanding()
            .onStart {
                refreshing.postValue(true)
                loadState.postValue(Constants.LoadingState.NONE)
            }
            .onError { _, _ ->
                refreshing.postValue(false)
                loadState.postValue(Constants.LoadingState.FAILURE)
            }
            .collect { (landing, collectables, currencies) ->
                loadState.postValue(Constants.LoadingState.SUCCESS)
                refreshing.postValue(false)
                landingData.postValue(landing)
                // Balances without a currencyCode are dropped before being published to the shared
                // currencies LiveData.
                currenciesRepo.currencies.postValue(
                    arrayListOf<PelviRenCurrency>().apply { addAll(currencies.balance.filter { it.currencyCode != null }) }
                )
                dailyCollectables.postValue(
                    arrayListOf<DailyCollectable>().apply {
                        // Only VIP_MIX collectables are kept. A response with none of them
                        // publishes an empty list.
                        addAll(collectables.filter { it.type == CollectableType.VIP_MIX })
                    }
                )

                // ✅ Track last load time to avoid unnecessary reloads
                lastLoadTime = System.currentTimeMillis()
            }
    }

    fun observeNotificationDots(): Job = viewModelScope.launch {
        // Errors are swallowed, so both dot LiveData fields keep their previous values when the
        // fetch fails.
        repository.fetchNotificationDots()
            .onError { _, _ -> }
            .collect { dots ->
                notificationDots.value = dots.find { it.type == "pelviren" }
                // The single "pelviren" entry is set at once, but the list is posted.
                // findDotsForSection can therefore see the old list for a short time after
                // notificationDotsLive has changed.
                notificationDotsList.postValue(dots)
            }
    }

    fun getCurrencies(): ArrayList<PelviRenCurrency> {
        return currenciesRepo.currenciesArray
    }

    fun translate(translationKey: String): String {
        return CurrencyMetaInfo.getImageValue(translationKey)
    }

    fun getCurrencyImage(currencyCode: String?): String = CurrencyMetaInfo.getImageValue(currencyCode)

    /**
     * Matches by section type against the latest posted list. It returns null before any dots
     * arrive.
     */
    fun findDotsForSection(item: PelvirenLanding.PelviRenSectionListing): PelvirenNotificationDots? {
        return notificationDotsListLive.value?.find { it.type == item.type }
    }

    fun findVipMixImage(): Image? {
        // Returns null when meta info is not loaded or has no image keyed by the VIP_MIX title.
        return CurrencyMetaInfo.currencyMeta?.images?.find { it.key == CollectableType.VIP_MIX.title }
    }

    fun logEvent(eventName: String) {
        // Throws if the tracker was never created, instead of dropping the event.
        val tracker = AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        val bundle = Bundle().apply {
            putInt("Level", level)
        }
        tracker.sendEvent(eventName, bundle)
    }

    fun emitTourType(type: String) {
        // The tour type string becomes a one-shot navigation event for the screen.
        navigationEvent.postValue(SingleEvent(type, null))
    }

    fun hasPendingTours(): Boolean {
        // A tour counts as pending only if it exists and isComplete is false. A missing tour
        // yields null, and null == false is false, so with no tours at all the result is false.
        return (getTour(PelviRenTourType.CONVERT_TO_CASH)?.isComplete == false)
                || (getTour(PelviRenTourType.REWARD_BAZAAR)?.isComplete == false)
                || (getTour(PelviRenTourType.DISCOUNT_CENTER)?.isComplete == false)
    }

    /**
     * Saves the pelviren notification dot count.
     */
    fun updatePelvirenBadge() {
        // Uses 0 when no "pelviren" dot has been loaded yet.
        NotificationDotHelper.saveNotificationDot(
            "pelviren",
            notificationDotsLive.value?.count ?: 0
        )
    }

    fun isCacheExpired(): Boolean {
        // Because lastLoadTime is 0 before the first success, the elapsed value is then the full
        // epoch clock. For example, 1,700,000,000,000 ms minus 0 exceeds any shorter interval, so
        // the check reports expired.
        return System.currentTimeMillis() - lastLoadTime > (cacheTtl.value as Long)
    }
}
