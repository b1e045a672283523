/*
 * Holds the referral loyalty screen state: it pages through streak or order reward lists, keeps
 * the per-tab offsets and counters, and claims single rewards. fetchStreaks fills orderCount and
 * streakCount from each page and publishes them through counters, and claimReward later decrements
 * one of them locally, so a fetch should run before claims for the counters to be meaningful. Both
 * flows report progress through the inherited loadState, and claims report failures through
 * errorEvent and success through navigationEvent, balance and toastMessage. After a successful
 * claim, wallet, notification and currency refreshes are started.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.observers.BundleFactory
import app.wallet.viewmodel.EventsManagerSupplier
import app.basket.BasketErrorViewModel
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.ui.ErrorResultPoster
import app.loyalty.referral2.GiftBoxViewModel
import app.loyalty.requests.PagedCursorCoroutine
import app.loyalty.requests.ReferralClaimCoroutine
import app.loyalty.requests.ReferralClaimFallbackCoroutine
import app.ui.mapErrors as onError
import app.dravano.requests.AppResources
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.core.ClientConnectionException
import com.app.dravano.core.UnexpectedException
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.loyalty.model.LatestBalance
import com.app.dravano.loyalty.model.ReferralClaimRequest
import com.app.dravano.loyalty.model.Streak
import com.app.dravano.loyalty.repository.LoyaltyRepository
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoyaltyViewModel(
    private val resourcesRepository: AppResources,
    val walletRepository: WalletRepository =
        WalletRepository.getInstance(),
    private val currenciesRepo: CurrenciesRepository =
        CurrenciesRepository.defaultInstance,
    private val repository: LoyaltyRepository =
        LoyaltyRepository.instance,
) : BasketErrorViewModel() {

    /**
     * Resolved on first use, which in this class is the first claim event logged.
     */
    val analytics: AnalyticsTracker by lazy { EventsManagerSupplier.getEvents() }
    private val _counterState = MutableLiveData<GiftBoxViewModel?>()
    val counters: LiveData<GiftBoxViewModel?> = _counterState

    private val _streaks = MutableLiveData<List<Streak>?>()

    private val _balanceState = MutableLiveData<LatestBalance?>()
    val balance: LiveData<LatestBalance?> = _balanceState
    private val _toastMessage = MutableLiveData<SingleEvent<String>?>()
    val toastMessage: MutableLiveData<SingleEvent<String>?>
        get() = _toastMessage
    /**
     * Pending order rewards from the latest page, kept private so claims can decrement it without
     * a refetch.
     */
    private var orderCount: Int = 0
    var streakCount: Int = 0
    // Entries of the list last fetched (its streak or order count), which the paged screen stops at.
    var totalCount: Int = 0

    // Paging offsets of the streak and order lists, advanced by each response's limit
    var streakLimit: Int = 0
    var orderLimit: Int = 0


    /**
     * Offset of the requested tab; zero means no page of that tab has loaded yet, which the error
     * and empty checks use to tell the first page from later ones.
     */
    private fun selectLimit(isStreak: Boolean): Int =
        if (isStreak) streakLimit else orderLimit

    /**
     * Starts a WalletLoader for this view model in viewModelScope, so the work is cancelled when
     * the view model is cleared.
     */
    private fun refreshData() {
        viewModelScope.launch {
            WalletLoader(this@LoyaltyViewModel)
        }
    }

    /**
     * A server error response wins: its message is reposted as is. Otherwise connection and
     * unexpected exceptions show the generic string resource, and any other exception shows its
     * message, where a null message becomes the text "null" via toString().
     */
    private fun handleClaimError(response: NetworkErrorResponse?, e: Throwable) {
        if (response != null) {
            ErrorResultPoster.postNetworkError(
                NetworkErrorResponse(response.message),
                errorEvent
            )
            return
        }
        ErrorResultPoster.postNetworkError(
            NetworkErrorResponse(
                if (e is ClientConnectionException || e is UnexpectedException)
                    resourcesRepository.getString(R.string.something_went_wrong)
                else e.message.toString()
            ),
            errorEvent
        )
    }

    /**
     * The event name depends on the tab. The level key is added only when a level is given, and
     * the streak claim path always passes null.
     */
    private fun logClaimEvent(winnings: String, isStreak: Boolean, level: Int?) {
        analytics.sendEvent(
            if (isStreak) "Referral_Streak_Earning_Claim"
            else "Referral_Order_Earning_Claim",
            BundleFactory.create(
                "Winnings",
                winnings
            ).apply {
                if (level != null) putInt("Referral_Level", level)
            }
        )
    }

    /**
     * The flag picks the request coroutine and which counter drops: false claims through
     * ReferralClaimCoroutine and decrements orderCount, true claims through
     * ReferralClaimFallbackCoroutine and decrements streakCount.
     */
    fun claimReward(streak: Streak, isStreak: Boolean) {
        val request = ReferralClaimRequest(streak.id)
        viewModelScope.launch {
            if (!isStreak) {
                repository.responseToFlow(
                    { ReferralClaimCoroutine(repository, request) }
                )
                    .onStart { loadState.value = Constants.LoadingState.LOADING }
                    .onCompletion { loadState.value = Constants.LoadingState.SUCCESS }
                    .onError { response, e ->
                        handleClaimError(
                            response,
                            e
                        )
                    }.collect {
                        // Maps each reward to currency title and amount, for example two rewards
                        // of 5 and 2 in different currencies give a two-entry map; an unknown
                        // currency gives a null key, equal titles keep only the last amount, and
                        // no rewards gives the string "null".
                        val winnings =
                            streak.loyaltyReward?.toList()?.associate {
                                val currencyMetaInfo =
                                    CurrencyMetaInfo.findCurrencyInfo(it.currencyType)
                                currencyMetaInfo?.title to it.amount
                            }
                        logClaimEvent(winnings.toString(), isStreak, streak.level)
                        _balanceState.value = it.balance
                        // The guard keeps the counter at zero instead of going negative when
                        // claims outnumber the fetched count.
                        if (orderCount != 0) orderCount--
                        _counterState.value = GiftBoxViewModel(orderCount, streakCount)
                        // postValue delivers on the main thread later, unlike the value
                        // assignments above, which take effect at once.
                        navigationEvent.postValue(SingleEvent("ON_POINTS_CLAIM_SUCCESS"))
                        it.toastMsg?.let { toastMessage ->
                            _toastMessage.postValue(
                                SingleEvent(toastMessage)
                            )
                        }
                        // The wallet reload, notification refresh and currency refresh run after
                        // the local state update, so the screen reflects the claim before they
                        // finish.
                        refreshData()
                        RxBus.refreshPelvirenNotifications()
                        currenciesRepo.refreshCurrencies(true)
                    }
            } else {
                repository.responseToFlow(
                    { ReferralClaimFallbackCoroutine(
                        repository,
                        request
                    ) }
                )
                    .onStart { loadState.value = Constants.LoadingState.LOADING }
                    .onCompletion { loadState.value = Constants.LoadingState.SUCCESS }
                    .onError { response, e ->
                        handleClaimError(
                            response,
                            e
                        )
                    }.collect {
                        val winnings =
                            streak.loyaltyReward?.toList()?.associate {
                                val currencyMetaInfo =
                                    CurrencyMetaInfo.findCurrencyInfo(it.currencyType)
                                currencyMetaInfo?.title to it.amount
                            }
                        logClaimEvent(winnings.toString(), isStreak, null)
                        _balanceState.value = it.balance
                        // Same zero guard as the order path, applied to the streak counter.
                        if (streakCount != 0) streakCount--
                        _counterState.value = GiftBoxViewModel(orderCount, streakCount)
                        navigationEvent.postValue(SingleEvent("ON_POINTS_CLAIM_SUCCESS"))
                        it.toastMsg?.let { toastMessage ->
                            _toastMessage.postValue(
                                SingleEvent(toastMessage)
                            )
                        }
                        refreshData()
                        RxBus.refreshPelvirenNotifications()
                        currenciesRepo.refreshCurrencies(true)
                    }
            }
        }
    }


    /**
     * Exposes the mutable holder itself, so outside code can also write the list.
     */
    val streaks: MutableLiveData<List<Streak>?>
        get() = _streaks

    /**
     * Requests the page at the current offset of the chosen tab, passing "streak" or "order" as
     * the list type. A failure on the first page shows FAILURE, while a failure on a later page
     * only sets NONE so already shown entries stay.
     */
    fun fetchStreaks(isStreak: Boolean) {
        viewModelScope.launch {
            repository.responseToFlow(
                { PagedCursorCoroutine(
                    repository,
                    if (isStreak) streakLimit else orderLimit,
                    if (isStreak) "streak" else "order"
                ) }
            )
                .onStart { loadState.value = Constants.LoadingState.LOADING }
                .onError { _, _ ->
                    if (selectLimit(isStreak) == 0) {
                        loadState.value = Constants.LoadingState.FAILURE
                    } else {
                        loadState.value = Constants.LoadingState.NONE
                    }
                }.collect {
                    orderCount = it.orderCount
                    streakCount = it.streakCount
                    // Taken from the tab being fetched, so switching tabs changes the stopping
                    // point.
                    totalCount = if (isStreak) it.streakCount else it.orderCount
                    _counterState.value = GiftBoxViewModel(orderCount, streakCount)
                    // An empty first page means the list has no entries at all, so EMPTY is shown;
                    // an empty later page still counts as SUCCESS.
                    if (it.streaks.isNullOrEmpty() &&
                        selectLimit(isStreak) == 0
                    ) {
                        resetCounters()
                    } else {
                        loadState.value = Constants.LoadingState.SUCCESS
                    }
                    // The list is replaced by this page rather than appended, so accumulating
                    // pages is up to the observer.
                    _streaks.value = it.streaks
                    // A page without a limit leaves the offset unchanged, so the next fetch asks
                    // for the same page. With a limit of 20, the streak offset goes from 0 to 20
                    // and then to 40.
                    it.limit?.let { limit ->
                        val incrementBy = limit.toInt()
                        if (isStreak) streakLimit += incrementBy else orderLimit += incrementBy
                    }
                }
        }
    }

    /**
     * Zeroes both offsets, not just one, so the next fetch of either tab starts from the first
     * page again.
     */
    fun resetCounters() {
        streakLimit = 0
        orderLimit = 0
        loadState.value = Constants.LoadingState.EMPTY
    }
}
