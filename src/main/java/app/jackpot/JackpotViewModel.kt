/*
 * Holds the jackpot screen state and calls the Pelviren service. loadJackpotData collects
 * fetchJackpot in viewModelScope on the IO dispatcher. It posts LOADING, then either SUCCESS with
 * the response or FAILURE, into the inherited loadState. jackpotData and donated expose read-only
 * views of their mutable LiveData. Analytics go through an EventsManager that is looked up lazily,
 * on first use.
 */
package app.jackpot

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventsManager
import app.basket.BasketErrorViewModel
import app.ui.mapErrors as onError
import pelviren.api.PelvirenService
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.response.JackpotDataResponse
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class JackpotViewModel(
    val repository: PelvirenService = PelviRenRepository.instance
) : BasketErrorViewModel() {

    /**
     * Resolved on the first access to value, which throws if EventsManager has not been
     * initialised by then.
     */
    val eventsManager: Lazy<EventsManager> =
        lazy(EventsManagerProvider)

    private val mutableJackpotData = MutableLiveData<JackpotDataResponse>()
    val jackpotData: LiveData<JackpotDataResponse> = mutableJackpotData

    /**
     * Left public and mutable because FeedJackpotSuspendLambda posts results into it from outside.
     */
    val mutableDonated = MutableLiveData<Boolean>()
    val donated: LiveData<Boolean> = mutableDonated

    fun loadJackpotData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchJackpot()
                .onStart { loadState.postValue(Constants.LoadingState.LOADING) }
                .onError { _, _ -> loadState.postValue(Constants.LoadingState.FAILURE) }
                .collect { response ->
                    loadState.postValue(Constants.LoadingState.SUCCESS)
                    // postValue is used because collection runs on an IO thread, not the main
                    // thread.
                    mutableJackpotData.postValue(response)
                }
        }
    }

    fun logFeedJackpotEvent(
        donated: Boolean,
        amount: String
    ) {
        eventsManager.value.apply {
            val bundle = Bundle().apply {
                putString("Paw_Points_Amount", amount)
                putBoolean("Donated", donated)
            }
            // Sends Paw_Points_Amount as a string and Donated as a boolean under the
            // Feed_Jackpot_Button event.
            sendEvent("Feed_Jackpot_Button", bundle)
        }
    }
}
