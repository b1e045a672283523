package app.dravano.extensions

import com.app.dravano.application.Constants.LoadingState
import androidx.arch.core.util.Function

/**
 * Checks whether a single LoadingState, or any item of a list of them, is in LOADING state
 */
class LoadingPredicate(private val mode: Int) : Function<Any?, Boolean> {

  /**
   * Any mode other than SINGLE_MODE treats input as a non-null list.
   */
  override fun apply(input: Any?): Boolean {
    return when (mode) {
      // Null input counts as not loading.
      SINGLE_MODE -> input as LoadingState? == LoadingState.LOADING

      else -> {
        @Suppress("UNCHECKED_CAST")
        val stateList = (input as List<LoadingState>)

        // An empty list is never loading.
        if (stateList.isEmpty()) {
          return false
        }

        if (stateList.any { it == LoadingState.LOADING }) {
          return true
        }

        return false
      }
    }
  }

  companion object {
    private const val SINGLE_MODE = 0
    private const val LIST_MODE = 1

    /**
     * Checks a single LoadingState
     */
    val SINGLE_LOADING = LoadingPredicate(SINGLE_MODE)

    /**
     * Checks a list of LoadingState values
     */
    val LIST_LOADING = LoadingPredicate(LIST_MODE)
  }


}
