package app.pelviren.ui

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent
import com.app.dravano.data.network.NetworkErrorResponse

/** The same as postNetworkError(this, tag, liveData), for callers holding the response. */
fun NetworkErrorResponse.postNetworkError(
    tag: Any?,
    liveData: MutableLiveData<SingleEvent<NetworkErrorResponse>>
) {
    ErrorResultPoster.postNetworkError(this, liveData)
}
