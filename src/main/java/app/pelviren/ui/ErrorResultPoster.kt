package app.pelviren.ui

import androidx.lifecycle.MutableLiveData
import com.app.dravano.data.network.NetworkErrorResponse
import app.viewmodel2.SingleEvent

object ErrorResultPoster {
    fun postNetworkError(
        response: NetworkErrorResponse,
        liveData: MutableLiveData<SingleEvent<NetworkErrorResponse>>
    ) {
        // Each call wraps the response in a new SingleEvent.
        liveData.postValue(SingleEvent(response))
    }
}
