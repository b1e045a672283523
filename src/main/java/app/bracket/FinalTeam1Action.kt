/*
 * Callback that resolves the final and team-1 labels from the context at each call and passes
 * them, with code F1, to the handler.
 */
package app.bracket

import android.content.Context
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Match

class FinalTeam1Action(val onSelected: (String, String, Match.BracketCodeEnum) -> Unit,val context: Context)
    :()->Unit
{
    override fun invoke() {
        onSelected(
            context.getString(R.string.label_final),
            context.getString(R.string.label_team_1),
            Match.BracketCodeEnum.F1
        )
    }
}
