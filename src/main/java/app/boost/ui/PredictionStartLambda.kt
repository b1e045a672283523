/*
 * Reports a start for one match by calling the callback with its id and both flags true.
 */
package app.boost.ui

import com.app.dravano.fantasy.data.model.MatchInfo

internal class PredictionStartLambda(
    private val callback: (String, Boolean, Boolean) -> Unit,
    private val matchInfo: MatchInfo,
) : () -> Unit {

    override fun invoke() {
        callback(matchInfo.id, true, true)
    }
}
