package app.viewmodel

import androidx.arch.core.util.Function
import com.app.dravano.application.Constants

// Maps a list of loading states to whether any of them is still loading
object LoadingStateChecker : Function<Any?, Boolean> {
    override fun apply(obj: Any?): Boolean {
        // Anything other than a List, null included, throws here.
        val loadingStates = obj as List<Constants.LoadingState>
        if (loadingStates.isEmpty()) {
            return false
        }
        // One LOADING entry is enough for true; an empty list gives false.
        return loadingStates.any { state -> state == Constants.LoadingState.LOADING }
    }
}
