/*
 * Holds the state of the plan screens as LiveData and runs their network work. addPlanToBasket
 * sends the selected plan to the basket on an IO dispatcher. It turns the outcome into a loading
 * state, a message, a partner error or a cart navigation event. The fetch, refresh, checkout and
 * cancel calls hand this view model to separate loader objects. Repositories and the network
 * manager are resolved lazily on first use, and one-off signals are wrapped in SingleEvent.
 */
package app.xoom.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dravano.extensions.errorData
import extensions.errorMessage
import app.dravano.requests.AppResources
import app.dravano.requests.LocationHelper
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.ExpressCheckout
import com.app.dravano.v2.models.xoom.XoomPlan
import com.app.dravano.v2.models.xoom.XoomPlanDetail
import com.app.dravano.v2.models.xoom.XoomPlansList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XoomPlansViewModel(val resourceProvider: AppResources) : ViewModel() {

    /**
     * Written by reloadPlans and navigateToXoomPlans before they start their work.
     */
    var forceRefresh: Boolean = false
    val userRepository by lazy {
        // Reuses the shared instance, or creates one and stores it as the shared instance.
        UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
    }

    val locationRepository by lazy {
        // Throws on first use if no instance has been set.
        LocationHelper.instance ?: throw IllegalStateException("Location repository must be initialized on app start")
    }

    val networkManager by lazy { NetworkManager.instance }

    var loadingState = MutableLiveData<LoadingState>()

    val plansData = MutableLiveData<XoomPlansList>()
    val plans: LiveData<XoomPlansList> = plansData

    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val messageEventLive: LiveData<SingleEvent<String>> = messageEvent

    val navigationEvent = MutableLiveData<SingleEvent<String>>()
    val navigationEventLive = navigationEvent as LiveData<SingleEvent<String>>

    val snackbarEvent = MutableLiveData<SingleEvent<String>>()
    val snackbarEventLive: LiveData<SingleEvent<String>> = snackbarEvent

    val checkoutData = MutableLiveData<ExpressCheckout>()
    val checkoutLive: LiveData<ExpressCheckout> = checkoutData

    private val partnerErrorEvent = MutableLiveData<SingleEvent<NetworkErrorResponse>>()
    val partnerErrorLive: LiveData<SingleEvent<NetworkErrorResponse>> = partnerErrorEvent

    /**
     * selectedPlan is the plan object, and selectedPlanId is compared with its id in
     * addPlanToBasket.
     */
    var selectedPlan = MutableLiveData<XoomPlan?>()
    var selectedPlanId = MutableLiveData<Int?>()
    val planDetail = MutableLiveData<XoomPlanDetail>()

    fun addPlanToBasket(override: Boolean) {
        // Matching ids mean no request is sent and the cart opens at once. When both are null they
        // also compare equal, so the cart opens in that case too.
        if (selectedPlanId.value == selectedPlan.value?.id) {
            navigationEvent.value = SingleEvent("NAVIGATE_TO_CART", null)
            return
        }
        // With no selected plan the url is an empty string and the request still goes out.
        val url = selectedPlan.value?.getPlanUrl() ?: ""
        val params = hashMapOf<String, Any>("url" to url, "quantity" to 1)
        viewModelScope.launch {
            loadingState.value = LoadingState.LOADING
            // The request and parsing run on IO. viewModelScope runs on the main thread, so the
            // LiveData values below are set directly once withContext returns.
            val basketResponseState = withContext(Dispatchers.IO) {
                val networkResponse = networkManager.execute(
                    call = networkManager.addProductToBasket(
                        params,
                        userRepository.areaId,
                        userRepository.addressId,
                        override,
                        false
                    )
                )
                val cartResponse = networkResponse.body()
                val errorData = networkResponse.errorData
                NetworkResponseState(
                    isSuccessful = networkResponse.isSuccessful,
                    status = cartResponse?.status == true,
                    message = cartResponse?.message ?: networkResponse.errorMessage(),
                    data = cartResponse?.data,
                    errorData = errorData,
                )
            }
            // Outcomes: successful with status and data opens the cart; successful with status but
            // no data ends in FAILURE; successful without status shows the message; unsuccessful
            // shows a partner error for BASKET_PARTNER errors and the message otherwise.
            if (basketResponseState.isSuccessful) {
                loadingState.value = LoadingState.SUCCESS
                if (basketResponseState.status) {
                    // postValue is applied after this code returns, so FAILURE replaces the
                    // SUCCESS set just above.
                    basketResponseState.data?.let {
                        navigationEvent.value = SingleEvent("NAVIGATE_TO_CART", null)
                    } ?: loadingState.postValue(LoadingState.FAILURE)
                } else {
                    messageEvent.value = SingleEvent(
                        basketResponseState.message ?: resourceProvider.getString(R.string.something_went_wrong),
                        null
                    )
                }
            } else {
                // Failure paths also set SUCCESS, so the loading state leaves LOADING on every
                // path.
                loadingState.value = LoadingState.SUCCESS
                if (basketResponseState.errorData?.type == "BASKET_PARTNER") {
                    partnerErrorEvent.value = SingleEvent(basketResponseState.errorData, null)
                } else messageEvent.value = SingleEvent(
                    basketResponseState.message ?: resourceProvider.getString(R.string.something_went_wrong),
                    null
                )
            }
        }
    }

    /** Loads the plan list. */
    suspend fun fetchPlans() = XoomPlansListLoader(this).load()

    /** Loads the user's plan detail. */
    suspend fun fetchPlanDetail() = XoomPlanDetailLoader(this).load()

    /** Loads the basket, whose Xoom plan becomes the selected plan. */
    suspend fun startListeningToCart() = CartRefreshLambda(this).refresh()

    /** Checks the selected plan out directly. */
    suspend fun expressCheckout() = LoadExpressCheckoutCoroutine(this)()

    /** Cancels the user's plan. */
    suspend fun cancelPlan() = CancelXoomPlanCoroutine(this)()

    /** Loads the plan detail again, e.g. from the retry button; force is kept for the plans screen. */
    fun reloadPlans(force: Boolean) {
        // The flag is set before the fetch is launched, so it is already in place when
        // fetchPlanDetail runs.
        forceRefresh = force
        viewModelScope.launch { fetchPlanDetail() }
    }

    fun navigateToXoomPlans(force: Boolean) {
        forceRefresh = force
        // Only the flag is set here; the navigation itself is left to whoever observes
        // navigationEventLive.
        navigationEvent.value = SingleEvent("NAVIGATE_TO_XOOM_PLANS", null)
    }

}
