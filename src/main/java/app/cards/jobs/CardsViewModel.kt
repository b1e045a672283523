/*
 * Handles a user's saved payment cards and the card-payment flow, publishing each result through
 * LiveData. Loads fill the shared cards list and set loadingState. Orders go through submitOrder,
 * which ends in either a paymentSuccess event or a responseEvent. The view model is also the
 * Checkout SDK token callback: a generated token goes to registerCardToken, which publishes a 3-D
 * Secure redirectUrl, while tokenisation, network, registration and 3DS failures become
 * responseEvent values. One-shot outcomes are wrapped in SingleEvent.
 */
package app.cards.jobs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import yd.AddCardRequest
import app.dravano.extensions.capitalizeFirst
import app.ui.mapErrors as onError
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.CardsRepository
import com.app.dravano.data.repositories.UserRepository
import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.network.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The session default throws while the view model is being built if SessionManager.instance is
 * unset. The user repository default creates and stores a new singleton when none exists.
 */
class CardsViewModel(
    val resources: AppResources,
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it },
    val cardsRepository: CardsRepository = CardsRepository.getInstance(),
    private val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start")
) : ViewModel(), CheckoutAPIClient.OnTokenGenerated {
    // loadCards clears and refills this same list in place, so walletList always sees its current
    // contents.
    var cards: ArrayList<CardDetail> = ArrayList()

    val analytics: AnalyticsTracker by lazy { AnalyticsTracker() }

    var loadingState = MutableLiveData<Constants.LoadingState>()
    // Returns the very same LiveData object as loadingState, not a separate copy.
    val loadState: MutableLiveData<Constants.LoadingState> get() = loadingState
    var addCardEnabled = MutableLiveData<Boolean>()
    var isProcessing = MutableLiveData<Boolean>()
    var paymentSuccess = MutableLiveData<SingleEvent<Boolean>>()
    var cardSelectionState = MutableLiveData<Constants.LoadingState>()
    var requestParams = HashMap<String, Any>()
    val navigationEvent = MutableLiveData<SingleEvent<String>>()
    val responseEvent = MutableLiveData<SingleEvent<APIResponse>>()
    val redirectUrl = MutableLiveData<String>()
    val tokenErrorMessage = MutableLiveData<String>()

    var pendingPaymentId: String? = null
    var lastRequestId: String? = null
    var tokenizationFailed: Boolean = false
    /** True while the card screen adds a card, false when it pays; picks the error dialog's title. */
    var isCardPayment: Boolean = true
    /** Type of the card last sent for tokenisation, e.g. "VISA". */
    var cardType: String? = null

    // Built on first access from a CheckoutClientProvider that is given this view model.
    val checkoutClient: CheckoutAPIClient by lazy(CheckoutClientProvider(this))

    val networkManager: NetworkManager = NetworkManager.getInstance()

    fun loadCards() {
        // postValue queues the update for the main thread, so this method may be called from any
        // thread.
        loadingState.postValue(Constants.LoadingState.LOADING)
        viewModelScope.launch {
            // Only the fetch runs on the IO dispatcher; the checks and updates below run back on
            // the launching coroutine's dispatcher.
            val response = withContext(Dispatchers.IO) { FetchPaymentCards(this@CardsViewModel).run() }
            // Needs both a success flag and non-null data; any other combination gives FAILURE and
            // leaves cards untouched.
            if (response.success && response.data != null) {
                cards.clear()
                cards.addAll(response.data.results)
                // Runs as a separate coroutine, so the load-state update below does not wait for
                // this job.
                viewModelScope.launch(context = Dispatchers.Main) {
                    SetFlagTrueJob(this@CardsViewModel).run()
                }
                // For example, zero results give EMPTY and three results give SUCCESS.
                loadingState.postValue(
                    if (cards.isEmpty())
                        Constants.LoadingState.EMPTY
                    else Constants.LoadingState.SUCCESS
                )
            } else {
                loadingState.postValue(Constants.LoadingState.FAILURE)
            }
        }
    }

    /** The wallets (saved cards) already loaded; the wallet screen's retry processes them again. */
    val walletList: List<CardDetail> get() = cards

    /** Sets the load state from the given wallets, as a load does: EMPTY when there are none. */
    fun processWallets(wallets: List<CardDetail>) {
        // Uses setValue, so this must be called on the main thread.
        loadingState.value = if (wallets.isEmpty()) Constants.LoadingState.EMPTY else Constants.LoadingState.SUCCESS
    }

    // The analytics property already produces a JVM getter named getAnalytics, so this function
    // needs a different JVM name to avoid a signature clash.
    @JvmName("getAnalyticsFunction")
    fun getAnalytics(): AnalyticsTracker = analytics

    fun submitOrder(body: HashMap<String, Any>) {
        loadingState.postValue(Constants.LoadingState.LOADING)
        viewModelScope.launch {
            // The fetch result becomes the receiver here, so isSuccessful, message, status and
            // data below are read from it.
            withContext(Dispatchers.IO) { FetchAlfalahAccount(this@CardsViewModel, body).run() }.run {
                if (!isSuccessful) {
                    // A null message counts as blank. An unsuccessful call that has a message
                    // shows it as an event and still sets the state to SUCCESS.
                    if (message?.isNotBlank() == true) {
                        loadingState.value = Constants.LoadingState.SUCCESS
                        responseEvent.value = SingleEvent(APIResponse(status, message ?: resources.getString(R.string.error_something_went_wrong)))
                    } else {
                        val sessionManager = SessionManager.instance
                            ?: throw IllegalStateException("Session repository must be initialized on app start")
                        // With no message, a first launch shows the FAILURE state; any later
                        // launch shows the generic error as an event instead.
                        if (sessionManager.isFirstLaunch) {
                            loadingState.postValue(Constants.LoadingState.FAILURE)
                        } else {
                            loadingState.value = Constants.LoadingState.SUCCESS
                            responseEvent.value = SingleEvent(APIResponse(false, resources.getString(R.string.error_something_went_wrong)))
                        }
                    }
                } else {
                    loadingState.value = Constants.LoadingState.SUCCESS
                    // Even a successful call needs status true and non-null data to count as paid;
                    // otherwise it ends as an error event.
                    if (status) {
                        if (data != null) {
                            requestParams["order_number"] = "${data.orderNumber}"
                            paymentSuccess.value = SingleEvent(true)
                        } else {
                            responseEvent.value = SingleEvent(APIResponse(status, message ?: resources.getString(R.string.error_something_went_wrong)))
                        }
                    } else {
                        responseEvent.value = SingleEvent(APIResponse(status, message ?: resources.getString(R.string.error_something_went_wrong)))
                    }
                }
            }
        }
    }

    fun navigateToAddCard() {
        // Clears any loading state before the add-card screen opens.
        loadingState.value = Constants.LoadingState.NONE
        navigationEvent.value = SingleEvent("NAVIGATE_ADD_CARD")
    }

    fun onThreeDsError(message: String?) {
        // tokenizationFailed is true after 3DS and tokenisation errors, and false after network
        // and registration errors.
        tokenizationFailed = true
        loadingState.value = Constants.LoadingState.NONE
        responseEvent.value = SingleEvent(APIResponse(false, message ?: resources.getString(R.string.error_card_verification_failed)))
        // Failures are tracked only when a pending payment id is set, labelled with the step that
        // failed.
        pendingPaymentId?.let { analytics.trackNewCardFailure(it, "3DS", message) }
    }

    fun setDefaultPaymentMethod(paymentMethod: PaymentMethod) = userRepository.setPaymentMethod(paymentMethod)

    override fun onError(fail: CardTokenisationFail?) {
        tokenizationFailed = true
        loadingState.value = Constants.LoadingState.NONE
        // Underscores in each error code become spaces, each code passes through capitalizeFirst,
        // and the codes are joined one per line, so two codes give a two-line message.
        val msg = fail?.errorCodes?.let { errorCodes ->
            errorCodes.joinToString(separator = "\n") { it.replace("_", " ").capitalizeFirst() }
        } ?: resources.getString(R.string.error_something_went_wrong)
        // If fail or its errorCodes is null, msg falls back to the generic error text for
        // both the event and analytics.
        responseEvent.value = SingleEvent(APIResponse(false, msg.toString()))
        pendingPaymentId?.let { analytics.trackNewCardFailure(it, "TokenCreation", msg.toString()) }
    }

    override fun onNetworkError(error: NetworkError?) {
        // Network errors are not sent to analytics, unlike the other failure paths.
        tokenizationFailed = false
        loadingState.value = Constants.LoadingState.NONE
        responseEvent.value = SingleEvent(APIResponse(false, error?.message ?: resources.getString(R.string.error_network)))
    }

    override fun onTokenGenerated(tokenResponse: CardTokenisationResponse?) {
        // A null response changes no state, so loadingState keeps whatever value it had.
        if (tokenResponse == null) return
        // Registration runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch { registerCardToken(tokenResponse.token) }
    }

    /** Registers a card token with the backend and publishes the 3-D Secure redirect URL it returns. */
    suspend fun registerCardToken(token: String?) {
        run {
            val request = AddCardRequest(token)
            // The flow is cold: the addCard request is not sent until collect is called below.
            val response = cardsRepository
                .responseToFlow { cardsRepository.apiService.addCard(request) }
                .onCompletion {
                    // Runs once the flow finishes, whether it succeeded or failed, so loading is
                    // always reset.
                    loadingState.value = Constants.LoadingState.NONE
                }
                .onError { errorResponse, throwable ->
                    tokenizationFailed = false
                    // Prefers the server's error message over the exception's own message.
                    responseEvent.value =
                        SingleEvent(APIResponse(false, errorResponse?.message ?: throwable.message))
                    pendingPaymentId?.let {
                        analytics.trackNewCardFailure(
                            it,
                            "TokenRegistration",
                            errorResponse?.message ?: throwable.message
                        )
                    }
                }

            // Only a non-null redirect URL is published; a response without one leaves redirectUrl
            // as it was.
            response.collect {
                it?.redirectUrl?.let { redirectUrl ->
                    this@CardsViewModel.redirectUrl.value = redirectUrl
                }
            }
        }
    }
}
