/*
 * Counterpart of FinalTeam1Action: each call resolves the final and team-2 labels and passes them,
 * with code F2, to the handler.
 */
package app.bracket

import android.content.Context
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Match

class FinalTeam2Action(val onSelected: (String, String, Match.BracketCodeEnum) -> Unit, val context: Context) :
    () -> Unit {
    override fun invoke() {
        onSelected(
            context.getString(R.string.label_final),
            context.getString(R.string.label_team_2),
            Match.BracketCodeEnum.F2
        )
    }
}
