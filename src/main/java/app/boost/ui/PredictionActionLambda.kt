/*
 * Callback that forwards each prediction action to the listener and drops the action when the
 * listener is null.
 */
package app.boost.ui

import app.ui.fragment.PredictionListener
import fantasy.PredictionAction

internal class PredictionActionLambda(
    private val listener: PredictionListener?,
) : (PredictionAction) -> Unit {

    override fun invoke(action: PredictionAction) {
        listener?.let {
            it.onPredictionAction(action)
        }
    }
}
