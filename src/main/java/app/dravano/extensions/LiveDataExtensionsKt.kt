package app.dravano.extensions

import androidx.lifecycle.a0_2
import com.app.dravano.application.Constants.LoadingState

/**
 * Only sets EMPTY; a non-empty list leaves the current state as it was.
 */
fun a0_2<LoadingState>.setEmptyIfEmpty(list: List<Any>?) {
  if (list.isNullOrEmpty()) {
    l(LoadingState.EMPTY)
  }
}

fun <T> a0_2<T>.reemit() {
  i(d())
}
