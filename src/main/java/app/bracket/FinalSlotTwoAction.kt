/*
 * Callback that sends a winner-selected event for bracket code F2 to the given handler.
 */
package app.bracket

import com.app.dravano.fantasy.data.model.Match
import app.event.BracketEvent

class FinalSlotTwoAction(private val onSelected: (BracketEvent) -> Unit) : () -> Unit {

    override fun invoke() {
        onSelected(BracketEvent.WinnerSelected(Match.BracketCodeEnum.F2))
    }
}
