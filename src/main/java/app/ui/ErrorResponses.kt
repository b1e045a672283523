package app.ui

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent
import com.app.dravano.data.network.NetworkErrorResponse

/**
 * Posts the server's error to errorEvent, for the screen to show once. Without a server error,
 * fallbackMessage is posted instead when given; otherwise nothing is posted.
 */
fun handleErrorResponse(
    response: NetworkErrorResponse?,
    fallbackMessage: String?,
    errorEvent: MutableLiveData<SingleEvent<NetworkErrorResponse>>
) {
    val error = response ?: fallbackMessage?.let { NetworkErrorResponse(it) } ?: return
    errorEvent.postValue(SingleEvent(error))
}
