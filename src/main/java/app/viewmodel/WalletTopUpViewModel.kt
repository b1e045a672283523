/*
 * Runs wallet top-ups by card and publishes their outcome as LiveData for the screen.
 * performCardTopUp and addMoneyWithCard collect a repository flow. A response with a redirect URL
 * is posted to redirectUrl, and every other outcome goes through showTopUpResult. That method sets
 * loadingState, sends analytics, and posts navigation and message events, then restarts the wallet
 * balance collection. loadWalletTopupConfig should complete before a success, because the success
 * message is posted only when topUpConfig holds a value.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.binding.view.FormatUtils
import app.cart.EventUtils
import app.observers.BundleFactory
import app.referral.LiveEventPoster
import app.dravano.requests.AppResources
import app.dravano.requests.TopUpWalletLambda
import app.ui.mapErrors as onError
import app.viewmodel2.CombinedLiveData
import app.dravano.extensions.LoadingPredicate
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.Wallet
import com.app.dravano.v2.models.WalletShare
import com.app.dravano.v2.models.WalletTopUpConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * If no UserRepository is passed, the default reuses UserRepository.instance or creates one and
 * stores it as that shared instance.
 */
class WalletTopUpViewModel @JvmOverloads constructor(
    repository: WalletRepository = WalletRepository.getInstance(),
    currenciesRepo: CurrenciesRepository = CurrenciesRepository.defaultInstance,
    userRepository: UserRepository = UserRepository.instance ?: UserRepository().also {
        UserRepository.instance = it
    },
    val resources: AppResources
) : ViewModel() {
    val walletRepository = repository
    val source: String = "topup"
    // This is only read here, as the second price in the paw-points message of showTopUpResult; it
    // starts at 0.
    var walletAmountValue = 0
    val walletLiveData = walletRepository.walletData
    // It goes to LOADING when a top-up flow starts and to SUCCESS or NONE on its result. It goes
    // back to NONE when the wallet balance flow starts.
    val loadingState = MutableLiveData<LoadingState>()
    val loadingStateLive: LiveData<LoadingState>
        get() = loadingState
    val walletShare = MutableLiveData<WalletShare>()
    val walletShareLive: LiveData<WalletShare>
        get() = walletShare
    // It turns true after a successful top-up and is never reset in this class.
    var walletUpdated = false
    val amount = MutableLiveData<Int>()
    /** Paw points fixed for the amount entered on the add-money screen. */
    var pawPoints = 0
    val amountLive: LiveData<Int>
        get() = amount
    val paymentType = MutableLiveData<Payment>()
    val cardDetail: LiveData<CardDetail> = userRepository.cardDetailLiveData
    // The tracker is resolved at the first successful top-up, which throws IllegalStateException
    // if AnalyticsTracker.instance is null.
    private val analTikcer: Lazy<AnalyticsTracker> = lazy { AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start") }
    private val topupWalletError = MutableLiveData<SingleEvent<String>>()
    // Toast messages of the top-up flow go to the same event the screen shows as errors.
    val toastState: MutableLiveData<SingleEvent<String>> get() = topupWalletError
    val topupWalletErrorLive: LiveData<SingleEvent<String>>
        get() = topupWalletError
    private val enableButton = MutableLiveData<LoadingState>()
    val loadingSignalLive: LiveData<LoadingState> = MutableLiveData()
    val enabledButtonLive: LiveData<LoadingState> = MutableLiveData()
    // Merges four loading sources into a CombinedLiveData built with false, then maps it through
    // LoadingPredicate.LIST_LOADING. The mapped value is recomputed whenever any of the four
    // sources changes.
    val enableButtonMediatorLive = (CombinedLiveData(false).apply {
            addSource(loadingStateLive)
            addSource(enableButton)
            addSource(loadingSignalLive)
            addSource(enabledButtonLive)
        }).map { LoadingPredicate.LIST_LOADING.apply(it) }
    val topUpConfig = MutableLiveData<WalletTopUpConfig>()
    val topUpConfigLive: LiveData<WalletTopUpConfig>
        get() = topUpConfig
    val _enabledButton = MutableLiveData<Boolean>()
    val enabledButton: LiveData<Boolean>
        get() = _enabledButton
    // This holds the whole Wallet response, and only when its redirectUrl is non-null.
    val redirectUrl = MutableLiveData<Wallet>()
    val redirectUrlLive: LiveData<Wallet>
        get() = redirectUrl
    private val message = MutableLiveData<SingleEvent<String>>()
    val messageLive: LiveData<SingleEvent<String>>
        get() = message
    /**
     * Marks the next message as a top-up's result (showTopUpResult sets it), so it is shown under the transaction
     * title. WalletMessageHandler clears it after each dialog.
     */
    var isTopUpError = false

    // On success it carries the "NAVIGATE_TO_BACK" event.
    val navigation = MutableLiveData<SingleEvent<String>>()
    val navigationLive: LiveData<SingleEvent<String>>
        get() = navigation
    // Cancelling the scope stops any running top-up, config load and wallet observer.
    override fun onCleared() {
        viewModelScope.cancel()
    }
    // amount defaults to the current amount value, or 0 when unset. Assigning .value requires the
    // main thread; viewModelScope coroutines run there.
    fun showTopUpResult(success: Boolean, amount: Int = this.amount.value ?: 0, message: String? = null) {
        loadingState.value = if (success) LoadingState.SUCCESS else LoadingState.NONE
        isTopUpError = true // the result's message shows under the transaction title
        if (success) {
            val analyticsTracker = analTikcer.value
            val paymentMethod = Payment.CARD.key
            // This is read before startWalletObserver runs, so it reflects the balance before this
            // top-up's refresh.
            val previousValue = walletLiveData.value?.balance?.toString() ?: ""
            val addedAmount = amount.toString()
            // Like the constructor default, this reuses UserRepository.instance or creates and
            // stores one.
            val city = (UserRepository.instance ?: UserRepository().also {
                UserRepository.instance = it
            }).cityName
            val area = (UserRepository.instance ?: UserRepository().also {
                UserRepository.instance = it
            }).areaName
            val bundle = BundleFactory.create("Payment_Method", paymentMethod, "Previous_Value", previousValue)
            bundle.putString("Added_Amount", addedAmount)
            bundle.putString("Area", area)
            bundle.putString("City", city)
            analyticsTracker.sendEvent("Topup_Wallet", bundle)
            walletUpdated = true
            // The navigation event is posted before any message event.
            EventUtils.postEvent("NAVIGATE_TO_BACK", null, navigation)
            val walletTopUpConfig = topUpConfig.value
            if (walletTopUpConfig != null) {
                // With pawPointsLimit 500: an amount of 500 posts you_credted with both prices,
                // while 300 posts wallet_update_message_1 with 300.
                if (amount >= walletTopUpConfig.pawPointsLimit) {
                    LiveEventPoster.postEvent(
                        resources.getString(
                            R.string.you_credted,
                            DataBindingUtils.getPriceWithCurrency(
                                resources.getContext(),
                                amount.toFloat()
                            ),
                            FormatUtils.formatFloatPrice(walletAmountValue.toFloat())
                        ), null, this.message
                    )
                } else {
                    LiveEventPoster.postEvent(resources.getString(R.string.wallet_update_message_1, amount), null, this.message)
                }
            }
            // Restarts the balance collection so walletLiveData picks up the new balance.
            startWalletObserver()
        } else {
            // A failure with no server message falls back to unable_to_add_money.
            LiveEventPoster.postEvent(
                message ?: resources.getString(R.string.unable_to_add_money),
                null, this.message
            )
        }
    }
    fun performCardTopUp(
        amount: Int, cardId: String, merchantId: String?
    ) {
        // With a redirect, the screen must finish the flow; showTopUpResult is not called. Without
        // one, an empty or null merchantId counts as success. For example, merchantId "m1" with no
        // redirect is reported as a failure with the default message.
        viewModelScope.launch {
            with(walletRepository.responseToFlow({ TopUpWalletLambda(walletRepository, amount, cardId, merchantId)() })
                .onStart {
                    loadingState.postValue(LoadingState.LOADING)
                }
                .onError { response, _ ->
                    showTopUpResult(false, amount, response?.message)
                }) {
                collect {
                    if (it.redirectUrl != null) {
                        redirectUrl.postValue(it)
                    } else if (merchantId.isNullOrEmpty()) {
                        showTopUpResult(true, amount)
                    } else {
                        showTopUpResult(false, amount, null)
                    }
                }
            }
        }
    }

    // A top-up with the card's CVV (sent as cvv_code); its result shows as a top-up without one does.
    fun addMoneyWithCard(amount: Int, cardId: String, cvv: String) {
        // cvv takes the argument slot that performCardTopUp uses for merchantId. Here, every
        // response without a redirect counts as success.
        viewModelScope.launch {
            walletRepository.responseToFlow({ TopUpWalletLambda(walletRepository, amount, cardId, cvv)() })
                .onStart { loadingState.postValue(LoadingState.LOADING) }
                .onError { response, _ -> showTopUpResult(false, amount, response?.message) }
                .collect { if (it.redirectUrl != null) redirectUrl.postValue(it) else showTopUpResult(true, amount) }
        }
    }

    // Suspends for as long as the balance flow emits. The flow's errors go to
    // WalletLoadErrorHandler and its values to the SessionRepository collector; both are built
    // with this view model.
    private suspend fun collectWalletFlow() {
        val walletBalanceFlow = walletRepository.getWalletBalanceFlow()
        walletBalanceFlow
            .onStart { loadingState.postValue(LoadingState.NONE) }
            .onError(WalletLoadErrorHandler(this))
            .collect(SessionRepository(this))
    }
    // Loads the top-up limits and paw-point rules; the result arrives through topUpConfigLive.
    fun loadWalletTopupConfig() {
        // The load runs in viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch {
            WalletTopUpLoader(this@WalletTopUpViewModel).load()
        }
    }

    // Confirms the 3DS result of a redirected top-up by its order number.
    fun fetchWallet(orderNumber: String, isSuccess: Boolean) {
        // The order number and the isSuccess flag are handed to FetchWalletLambda together with
        // this view model.
        viewModelScope.launch {
            FetchWalletLambda(this@WalletTopUpViewModel, orderNumber, isSuccess).invoke()
        }
    }

    // This holds the wallet collection started by startWalletObserver, or null before the first
    // call.
    private var walletObserverJob: Job? = null

    // Each call replaces the running collection with a new one. It ends when the ViewModel is cleared.
    fun startWalletObserver() {
        // The earlier collection is cancelled first, so at most one collection started here runs
        // at a time.
        walletObserverJob?.cancel()
        walletObserverJob = viewModelScope.launch {
            collectWalletFlow()
        }
    }
}
