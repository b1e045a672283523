package app.fantasy.observers

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.FantasyActivity

internal suspend fun loadMatchId(activity: FantasyActivity, matchId: String) {
    // Collection restarts on each resume and is cancelled on pause, so navigation only happens
    // while the activity is resumed.
    var navigatedTournamentId: String? = null
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        activity.matchesViewModel.tournamentInfo.collect {
            val tournamentId = it?.tournamentStats?.tournamentId
            // Emissions without a tournament id are skipped. A tournament id that was already
            // navigated to is skipped, so a replayed value does not navigate again.
            if (tournamentId.isNullOrEmpty() || tournamentId == navigatedTournamentId) return@collect
            navigatedTournamentId = tournamentId
            val bundle = Bundle().apply {
                putString("matchId", matchId)
                putString("tournamentId", tournamentId)
            }
            with(activity) {
                navController.navigate(R.id.fantasy_team_nav, bundle, null)
            }
        }
    }

}
