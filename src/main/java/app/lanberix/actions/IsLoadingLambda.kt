/*
 * Reports whether the activity's view model loadState currently equals LOADING, as a reusable
 * boolean function.
 */
package app.lanberix.actions

import com.app.dravano.application.Constants
import com.app.dravano.lanberix.presentation.LanberixActivity

class IsLoadingLambda(
    private val activity: LanberixActivity
) : () -> Boolean {
    override fun invoke(): Boolean =
        activity.viewModel.loadState.value == Constants.LoadingState.LOADING
}
