/*
 * When the countdown ends, hides the timer view and flags the expired state for Compose.
 */
package app.bracket

import android.view.View
import com.app.dravano.ui.widgets.TimerTextView
import androidx.compose.runtime.MutableState

class TimerFinishAction(private val timerView: TimerTextView, private val expiredState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        timerView.visibility = View.GONE
        expiredState.value = true
    }
}
