/*
 * Loads the dairy subscription as soon as the view model is created and spreads the result over
 * several LiveData fields for the subscription screen. fetchSubscription collects the repository
 * flow in viewModelScope. loadState goes to LOADING when collection starts. Each emitted response
 * fills the partner name, the status message, the no-subscription holder and the full response.
 * Failures are routed by kind, either into errorEvent or into a FAILURE state. trackScreen records
 * a screen name and also sends it once through navigationEvent.
 */
package app.dairy.subscription

import androidx.lifecycle.MutableLiveData
import app.basket.BasketErrorViewModel
import app.pelviren.ui.ErrorResultPoster
import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.core.ExpectationFailed
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DairyNoActiveSubscriptionResponse
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DairySubscriptionResponse
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import com.google.gson.Gson
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject

class DairySubscriptionViewModel(private val dairyRepository: IDairyRepository = DairyRepository.getInstance()) : BasketErrorViewModel() {
    val partnerName = MutableLiveData<String>()
    val subscriptionStatusMessage = MutableLiveData<String>()
    val subscriptionLiveData = MutableLiveData<DairySubscriptionResponse>()
    val noActiveSubscriptionLiveData = MutableLiveData<DairyNoActiveSubscriptionResponse>()
    val screenNameLiveData = MutableLiveData<String>()


    init {
        // Starts loading on construction; observers attached afterwards still receive the latest
        // posted values, because LiveData keeps them.
        fetchSubscription()
    }

    fun fetchSubscription() {
        viewModelScope.launch(){
            dairyRepository.getSubscription().onStart {
                loadState.value = Constants.LoadingState.LOADING
            }.mapErrors({ errorResponse, throwable ->
                if (errorResponse != null) {
                    // A parsed server error ends loading as SUCCESS rather than FAILURE, so the
                    // screen reports it through errorEvent instead of a failed state.
                    loadState.value = Constants.LoadingState.SUCCESS
                    errorEvent.postValue(SingleEvent(errorResponse))
                } else if (throwable is ExpectationFailed){
                    loadState.postValue(Constants.LoadingState.SUCCESS)
                    // The exception message carries a JSON body whose "message" holds the no-subscription response
                    throwable.message?.let {
                        val errorMessageJson = JSONObject(it).get("message").toString()
                        ErrorResultPoster.postNetworkError(
                            NetworkErrorResponse(
                                message = try {
                                    // If the inner text does not parse as the no-subscription
                                    // response, message becomes null, but the NO_MORE_DELIVERIES
                                    // event is still posted.
                                    Gson().fromJson(
                                        errorMessageJson,
                                        DairyNoActiveSubscriptionResponse::class.java
                                    )
                                } catch (e: Exception) {
                                    null
                                }?.message,
                                type = "NO_MORE_DELIVERIES"
                            ), null, errorEvent
                        )
                    }
                } else {
                    // Any other failure posts no event, only the FAILURE state.
                    loadState.postValue(Constants.LoadingState.FAILURE)
                }
            }).collect {
                loadState.value = Constants.LoadingState.SUCCESS
                // Posted for every response; a missing noUpComingDelivery becomes an empty string,
                // so the holder is set whenever data arrives.
                noActiveSubscriptionLiveData.postValue(
                    DairyNoActiveSubscriptionResponse(
                        it.noUpComingDelivery ?: "", "", null, null
                    )
                )
                // Partner name and status message are posted only when partner is present;
                // otherwise both keep their earlier values.
                it.partner?.let { partner ->
                    partnerName.postValue(partner.partnerName)
                    subscriptionStatusMessage.postValue(it.subscriptionStatusMessage)
                }
                subscriptionLiveData.postValue(it)
            }
        }
    }

    /**
     * The same name serves both as the current screen and as a one-shot navigation event.
     */
    fun trackScreen(screeName : String){
        screenNameLiveData.postValue(screeName)
        navigationEvent.postValue(SingleEvent(screeName))
    }
}
