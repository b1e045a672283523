package app.livedata

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.SingleEvent

/**
 * Posts [value] as a new one-time event; postValue, so it may be called off the main thread.
 */
fun <T> MutableLiveData<SingleEvent<T>>.sendEvent(value: T) {
    postValue(SingleEvent(value))
}
