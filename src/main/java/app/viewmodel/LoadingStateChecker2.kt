/*
 * Reports whether any state in the list is LOADING, so an empty list, or one holding only other
 * states, gives false.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import com.app.dravano.application.Constants

object LoadingStateChecker2 : Function<List<Constants.LOADING_STATE>, Boolean> {
    override fun apply(list: List<Constants.LOADING_STATE>): Boolean {
        return list.any { it == Constants.LOADING_STATE.LOADING }
    }
}
