/*
 * Reports a selection change for one match as its id, the selected flag and a false third flag.
 */
package app.boost.ui

import com.app.dravano.fantasy.data.model.MatchInfo

internal class PredictionSelectLambda(
    private val callback: (String, Boolean, Boolean) -> Unit,
    private val matchInfo: MatchInfo,
) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        callback(matchInfo.id, selected, false)
    }
}
