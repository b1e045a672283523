/*
 * Wraps onEvent as a no-argument click handler that always reports F1 as the selected winner.
 */
package app.bracket

import app.event.BracketEvent
import com.app.dravano.fantasy.data.model.Match

class FirstRoundClickAction(private val onEvent: (BracketEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(BracketEvent.WinnerSelected(Match.BracketCodeEnum.F1))
    }
}
