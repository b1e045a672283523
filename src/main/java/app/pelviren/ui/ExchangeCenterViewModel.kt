/*
 * Loads the exchange center from the service and flattens it into header and item rows for
 * display, and claims a reward when an exchange is confirmed. Both requests run in the view
 * model's scope, report LOADING, FAILURE and SUCCESS through loadState, and publish their results
 * through LiveData. A successful claim reloads the listing, sets claimed, logs analytics, asks for
 * notification and currency refreshes, and completes the exchange center tour through the
 * delegated TourManager.
 */
package app.pelviren.ui

import androidx.lifecycle.MutableLiveData
import app.analytics.EventsManager
import app.analytics.AnalyticsEvent
import app.basket.BasketErrorViewModel
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.ui.mapErrors as onError
import pelviren.api.PelvirenService
import com.app.dravano.application.Constants
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.ExchangeCenterListing
import com.app.dravano.pelviren.data.model.common.GemsMappedItem
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.model.response.ExchangeCenterList
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.ClaimRewardResponse
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ExchangeCenterViewModel(
    repository: PelvirenService = PelviRenRepository.instance,
    private val currenciesRepo: CurrenciesRepository = CurrenciesRepository.instance,
    private val tourManager: TourManager = PelviRenTourManager
) : BasketErrorViewModel(), TourManager by tourManager {

    private val eventsManagerLazy: Lazy<EventsManager> = lazy(EventsManagerProvider)

    private val repository: PelvirenService = repository
    val currenciesRepository: CurrenciesRepository get() = currenciesRepo
    val exchangeListing = MutableLiveData<ExchangeCenterListing>()
    val gemsItems = MutableLiveData<ArrayList<GemsMappedItem>>()
    val claimResponse = MutableLiveData<ClaimRewardResponse>()
    /**
     * This backing list is reused across loads. It is cleared on each successful emission and
     * posted as gemsItems, so observers receive the same list instance every time.
     */
    private val gemsList = ArrayList<GemsMappedItem>()

    var claimed = false

    fun loadExchangeCenter() {
        scope.launch {
            repository.fetchExchangeCenter()
                .onStart { loadState.postValue(Constants.RequestState.LOADING) }
                .onError { _, _ -> loadState.postValue(Constants.RequestState.FAILURE) }.collect {
                    gemsList.clear()
                    // SUCCESS is posted before the rows are built, and gemsItems follows once the
                    // list is complete.
                    loadState.postValue(Constants.RequestState.SUCCESS)
                    exchangeListing.postValue(it)
                    // Each currency gets a header row followed by its exchangeable items
                    it.currencyData?.forEach { data ->
                        val listing = data.listing
                        gemsList.add(GemsMappedItem(data.name, 1))
                        // A currency whose listing is null still keeps its header row, with no
                        // item rows after it.
                        if (listing != null) {
                            for (item in listing) {
                                gemsList.add(GemsMappedItem(type = 2, item = item))
                            }
                        }
                    }
                    gemsItems.postValue(gemsList)
                }
        }
    }

    fun exchange(gems: ExchangeCenterList) {
        scope.launch {
            repository.claimReward(ClaimReward(gems.id.toLong()))
                .onStart { loadState.postValue(Constants.RequestState.LOADING) }
                .onError { _, _ -> loadState.postValue(Constants.RequestState.FAILURE) }.collect {
                    loadState.postValue(Constants.RequestState.SUCCESS)
                    claimResponse.postValue(it)
                    // This launches a separate coroutine, so claimed and the side effects below do
                    // not wait for the reload to finish.
                    loadExchangeCenter()
                    claimed = true
                    trackExchange(AnalyticsEvent.GEMS.value, gems, "")
                    RxBus.refreshPelvirenNotifications()
                    currenciesRepo.setRefreshRequired(true)
                    completeTour(PelviRenTourType.EXCHANGE_CENTER)
                }
        }
    }

    /**
     * The error string is passed through unchanged, and exchange sends an empty one on success.
     * Throws IllegalStateException if EventsManager.instance is null.
     */
    fun trackExchange(
        currencyExchangeType: String,
        gemItem: ExchangeCenterList,
        error: String
    ) = (EventsManager.instance
        ?: throw IllegalStateException("EventsManager must be initialized on app start"))
        .trackCurrencyExchanged(currencyExchangeType, gemItem, error)
}
