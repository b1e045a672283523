package app.boost.ui

import app.ui.fragment.PredictionListener
import com.app.dravano.fantasy.presentation.model.PredictionState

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
