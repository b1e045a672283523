package app.boost.ui

import b1.c_2
import androidx.compose.runtime.MutableState
import app.ui.toggle.p_2
import y.b_2

internal class ProgressUpdateLambda(
    private val enabled: Boolean,
    private val shownState: MutableState<Boolean>,
    private val progressState: MutableState<Float>
)  : (p_2) -> Unit {

    override fun invoke(event: p_2) {
        // Only the first value reported while enabled is stored
        if (!shownState.value && enabled) {
            progressState.value = c_2.d(b_2.j(event))
            // Once this is set, later events change nothing while the flag stays true.
            shownState.value = true
        }
    }
}
