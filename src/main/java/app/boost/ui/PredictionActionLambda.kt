package app.boost.ui

import app.ui.fragment.PredictionListener
import fantasy.PredictionState

internal class PredictionActionLambda(
    private val listener: PredictionListener?,
) : (PredictionState) -> Unit {

    override fun invoke(action: PredictionState) {
        listener?.let {
            // Forwards the action unchanged; it is ignored when no listener is set.
            it.onAction(action)
        }
    }
}
