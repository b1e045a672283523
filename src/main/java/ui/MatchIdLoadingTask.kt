package ui

import com.app.dravano.fantasy.presentation.FantasyActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by FantasyActivity when it is opened with a match id: loads that
 * match's info into the activity's MatchesViewModel.
 */
fun MatchIdLoadingTask(activity: FantasyActivity, matchId: String): suspend CoroutineScope.() -> Unit = {
    activity.getMatchesViewModel().loadMatchInfo(matchId)
}
