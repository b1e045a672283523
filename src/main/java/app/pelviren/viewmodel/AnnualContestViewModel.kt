/*
 * Loads one annual contest by contestId and publishes it to annualContest. Progress is reported
 * through loadState, and failures go either to the error event or to handleError.
 */
package app.pelviren.viewmodel

import androidx.lifecycle.MutableLiveData
import app.basket.BasketErrorViewModel
import app.pelviren.ui.ErrorResultPoster
import app.ui.mapErrors as onError
import app.scope.ScopeProvider
import pelviren.api.PelvirenService
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.response.AnnualContestResponse
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AnnualContestViewModel(private val repository: PelvirenService) : BasketErrorViewModel() {

    val annualContest = MutableLiveData<AnnualContestResponse>()

    var contestId: String? = null

    /**
     * The no-argument constructor uses the shared PelviRenRepository instance as the service.
     */
    constructor() : this(PelviRenRepository.instance)

    fun loadAnnualContest() {
        // contestId must be set first; while it is null, loadAnnualContest returns without
        // starting a request.
        contestId?.let { id ->
            ScopeProvider.scopeOf(this).launch {
                repository.fetchAnnualContest(id)
                    .onStart { loadState.postValue(LoadingState.LOADING) }
                    .onError { errorData, throwable ->
                        if (errorData != null && !errorData.message.isNullOrEmpty()) {
                            loadState.postValue(LoadingState.EMPTY)
                            ErrorResultPoster.postNetworkError(errorData, null, errorEvent)
                        } else {
                            handleError(throwable)
                        }
                    }
                    .collect {
                        loadState.postValue(LoadingState.SUCCESS)
                        annualContest.postValue(it)
                    }
            }
        }
    }
}
