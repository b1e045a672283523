package app.common

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.game.viewmodel.GameViewModel
import app.games.ui2.GameStatsFragment
import app.viewmodel2.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * Retry action of the game stats screen's ScreenInfo: loads the stats again in the activity-scoped
 * GameViewModel, as GameStatsFragment does when its view is created.
 */
class ScreenInfoAction(private val fragment: GameStatsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = ViewModelProvider(fragment.requireActivity(), ViewModelFactory.getInstance())
            .get(GameViewModel::class.java)
        viewModel.coroutineScope.launch { viewModel.loadGamesStats() }
    }
}
