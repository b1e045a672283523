package app.livedata

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent

/**
 * Posts [value] as a new one-time event; postValue, so it may be called off the main thread.
 */
fun <T> MutableLiveData<SingleEvent<T>>.sendEvent(value: T) {
    postValue(SingleEvent(value))
}

/** The same, for callers that name it postEvent. */
fun <T> MutableLiveData<SingleEvent<T>>.postEvent(value: T) = sendEvent(value)

/**
 * Posts [value] to [liveData] as a new one-time event. [tag] is passed as null by every caller and
 * is not used.
 */
fun <T> postEvent(value: T, tag: Any?, liveData: MutableLiveData<SingleEvent<T>>) = liveData.sendEvent(value)
