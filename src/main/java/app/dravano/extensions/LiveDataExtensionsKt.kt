/*
 * MutableLiveData helpers that set LoadingState.EMPTY for a null or empty list and re-post the
 * current value.
 */
package app.dravano.extensions

import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants.LoadingState

fun MutableLiveData<LoadingState>.setEmptyIfEmpty(list: List<Any>?) {
  if (list.isNullOrEmpty()) {
    setValue(LoadingState.EMPTY)
  }
}

fun <T> MutableLiveData<T>.reemit() {
  postValue(value)
}
