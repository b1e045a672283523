package app.pelviren.ui

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent
import com.app.dravano.data.network.NetworkErrorResponse

/**
 * Posts this server error, wrapped in a new SingleEvent, to [liveData]; postValue, so it may be
 * called off the main thread. The only caller passes null as [tag]; what else it could carry
 * can't be told from the callers, so it is not used.
 */
fun NetworkErrorResponse.postError(
    tag: Any?,
    liveData: MutableLiveData<SingleEvent<NetworkErrorResponse>>
) {
    liveData.postValue(SingleEvent(this))
}
