/*
 * Base view model that gives subclasses a coroutine scope on Dispatchers.Default, plus LiveData
 * for navigation, load state and one-shot errors. handleError maps failures onto that LiveData,
 * and onCleared cancels the scope's job so running coroutines stop with the ViewModel.
 */
package app.basket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.core.BasketConflictException
import com.app.dravano.core.ResponseErrorException
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class BasketErrorViewModel : ViewModel() {
    val job = Job()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
    val coroutineScope: CoroutineScope get() = scope // the name several screens use

    val navigationEvent = MutableLiveData<SingleEvent<String>>()
    val loadState = MutableLiveData(Constants.LoadingState.NONE)
    val errorEvent = MutableLiveData<SingleEvent<NetworkErrorResponse>>()

    override fun onCleared() {
        scope.cancel()
    }

    fun handleError(throwable: Throwable) {
        // Both basket exceptions set SUCCESS so the screen keeps its content, and send the message
        // with a type tag for the error observer. Any other throwable sets FAILURE and sends no
        // event. postValue is needed because the scope runs off the main thread.
        when (throwable) {
            is BasketConflictException -> {
                loadState.postValue(Constants.LoadingState.SUCCESS)
                errorEvent.postValue(SingleEvent(NetworkErrorResponse(throwable.message, "BASKET_PARTNER"), null))
            }
            is ResponseErrorException -> {
                loadState.postValue(Constants.LoadingState.SUCCESS)
                errorEvent.postValue(SingleEvent(NetworkErrorResponse(throwable.message, "DEAL_MAXIMUM_LIMIT_EXCEED"), null))
            }
            else -> loadState.postValue(Constants.LoadingState.FAILURE)
        }
    }

}
