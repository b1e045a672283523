package app.pelviren.ui

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent
import com.app.dravano.data.network.NetworkErrorResponse

/**
 * Posts [response] to [fragment] (a view model's error event) as a new SingleEvent, as
 * ErrorResultPoster does. [tag] is passed as null by every caller and is not used.
 */
fun postNetworkError(
    response: NetworkErrorResponse,
    tag: Any? = null,
    fragment: MutableLiveData<SingleEvent<NetworkErrorResponse>>
) {
    ErrorResultPoster.postNetworkError(response, fragment)
}
