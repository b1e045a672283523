/*
 * Layout callback that records the element's vertical position in the root as progress, once.
 */
package app.boost.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

internal class ProgressUpdateLambda(
    private val enabled: Boolean,
    private val shownState: MutableState<Boolean>,
    private val progressState: MutableState<Float>
)  : (LayoutCoordinates) -> Unit {

    override fun invoke(event: LayoutCoordinates) {
        // Only the first value reported while enabled is stored
        if (!shownState.value && enabled) {
            progressState.value = event.positionInRoot().y
            // Setting shownState keeps later layout passes from overwriting progress; reset it to
            // capture a new position.
            shownState.value = true
        }
    }
}
