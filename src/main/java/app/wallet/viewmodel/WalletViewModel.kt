/*
 * Backs the wallet screen: it loads the wallet balance and the redeemable point options and
 * exposes them, with loading and error state, as LiveData. Work runs in viewModelScope, and each
 * request moves loadingState from LOADING to SUCCESS or FAILURE, which observers read through
 * loadingStateLive. The claim flow in ClaimRewardCoroutine is an extension on this class and uses
 * its repository, sessionRepo, currenciesRepo, eventsManager and loadingState. Tour behaviour is
 * delegated to the tourManager passed in.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.v2.models.ClaimRewardResponse
import com.app.dravano.v2.models.RedeemPoints
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui.mapErrors as onError

class WalletViewModel(
    // Shared repository instance, created on first use
    val repository: WalletRepository = WalletRepository.getInstance(),
    val sessionRepo: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    val currenciesRepo: CurrenciesRepository = CurrenciesRepository.defaultInstance,
    val resources: AppResources,
    val tourManager: TourManager = PelviRenTourManager,
) : ViewModel(), TourManager by tourManager {

    val redeemPointsResult = MutableLiveData<List<RedeemPoints>>()
    val redeemPoints: LiveData<List<RedeemPoints>> = redeemPointsResult
    /**
     * Taken straight from the repository, so any update to claimRewardData reaches observers here.
     */
    val claimRewardResult: LiveData<ClaimRewardResponse> = repository.claimRewardData

    /**
     * Resolved on first use, so a missing tracker throws at that point and not at construction.
     */
    val eventsManager: AnalyticsTracker by lazy {
        AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
    val errorMessage = MutableLiveData<SingleEvent<String>>()
    /**
     * One state is shared by every request, so a later request overwrites the state an earlier one
     * left.
     */
    val loadingState = MutableLiveData<Constants.LoadingState>()
    val loadingStateLive: LiveData<Constants.LoadingState> = loadingState

    /** Shows the screen's loader (LOADING) or clears it (NONE), as a deep link opening a screen asks. */
    fun setLoading(loading: Boolean) {
        loadingState.value = if (loading) Constants.LoadingState.LOADING else Constants.LoadingState.NONE
    }

    // Cart tab of the bottom navigation: the item count the cart screen posts to the user
    // repository, and the cart total (a title under 1 shows the plain tab name).
    val cartItemCount: LiveData<Int> = com.app.dravano.data.repositories.UserRepository.getInstance().cartCountLiveData
    val cartTotal = MutableLiveData<Float?>()

    override fun onCleared() {
        viewModelScope.cancel()
    }

    // Reloads the wallet balance into the shared wallet data; loadingState follows the request.
    fun fetchWallet() {
        viewModelScope.launch {
            loadingState.value = Constants.LoadingState.LOADING
            repository.getWalletBalanceFlow()
                .onError { _, _ -> loadingState.value = Constants.LoadingState.FAILURE }
                .collect {
                    loadingState.value = Constants.LoadingState.SUCCESS
                    repository.updateWallet(it)
                }
        }
    }

    fun loadRedeemPoints() {
        viewModelScope.launch {
            loadingState.value = Constants.LoadingState.LOADING
            val result = repository.getRedeemPoints()
            if (result.success) {
                loadingState.value = Constants.LoadingState.SUCCESS
                // A successful result with null data keeps the previous list.
                result.data?.let { redeemPointsResult.postValue(it) }
            } else {
                loadingState.value = Constants.LoadingState.FAILURE
            }
            // An error is shown only when no list has been loaded yet, so a failed reload over an
            // existing list stays silent. A null message falls back to the generic unexpected
            // error string.
            if (loadingState.value == Constants.LoadingState.FAILURE && redeemPoints.value == null) {
                errorMessage.value = SingleEvent(
                    result.message ?: resources.getString(R.string.unexpectedError),
                    null
                )
            }
        }
    }

    /**
     * Passes the flag through to refreshCurrencies; ClaimRewardCoroutine calls
     * refreshCurrencies(true) itself.
     */
    fun setCurrencyFlag(refresh: Boolean = false) {
        currenciesRepo.refreshCurrencies(refresh)
    }

    fun logCashConversion(
        currencyExchangeType: String, redeem: RedeemPoints, error: String,
    ) {
        // ClaimRewardCoroutine calls this with an empty error string.
        eventsManager.trackCurrencyExchanged(currencyExchangeType, error = error, redeem = redeem)
    }
}
