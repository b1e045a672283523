package app.callback

import android.view.View
import app.viewmodel2.SingleEvent
import com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment

/**
 * The ranks icon of a game's main page: tracks the tap and opens the game leaderboard.
 */
class RanksClickListener(private val fragment: GameMainPageFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // The tap is tracked only when the main page has loaded; navigation happens either way.
        viewModel.mainPage.value?.let {
            viewModel.trackRankTapped(it.id, "Game Main Page")
        }
        viewModel.navigationEvent.postValue(SingleEvent("LEADERBOARD_SCREEN"))
    }
}
