/*
 * Loads delivery history reports once, when the view model is created, and exposes them with a
 * load state for the screen. One coroutine collects the repository flow. It sets the state to
 * LOADING on start and to SUCCESS with each emitted list. A failure ends in EMPTY with an error
 * event, or in FAILURE.
 */
package app.dairy.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basket.BasketErrorViewModel
import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup
import com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response.CyvoLiaReport
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The repository defaults to the shared instance; passing another IDairyRepository replaces the
 * data source.
 */
class CyvoLiaViewModel(private val dairyRepository: IDairyRepository = DairyRepository.getInstance()) : BasketErrorViewModel() {



    val deliveryHistoryReports = MutableLiveData<List<DairyReportsMonthGroup<CyvoLiaReport>>>()

    init {

        viewModelScope.launch {
            dairyRepository.getDeliveryHistoryReports()
                .onStart { loadState.value = Constants.LoadingState.LOADING }
                .mapErrors { response, _ ->
                    if (response != null) {
                        loadState.value = Constants.LoadingState.EMPTY
                        errorEvent.value = SingleEvent(NetworkErrorResponse(response.message), null)
                    } else {
                        loadState.value = Constants.LoadingState.FAILURE
                    }
                }.collect {response->
                    loadState.value = Constants.LoadingState.SUCCESS
                    deliveryHistoryReports.value = response
                }

        }
    }




}
