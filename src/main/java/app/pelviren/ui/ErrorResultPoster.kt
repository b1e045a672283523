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

    /** The form most callers use: the middle argument is always null and is not used. */
    fun postNetworkError(
        response: NetworkErrorResponse,
        tag: Any?,
        liveData: MutableLiveData<SingleEvent<NetworkErrorResponse>>
    ) = postNetworkError(response, liveData)
}
