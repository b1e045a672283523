/*
 * Routes leaderboard screen clicks by kind. Kind 0 launches FetchLeaderBoard for the current
 * mainPage id in the view model's scope. Kind 1 navigates to the game main page destination, and
 * any other kind navigates up the back stack.
 */
package app.games.ui2

import android.view.View
import app.checkout.NavControllerHelper
import app.game.viewmodel.FetchLeaderBoard
import com.app.dravano.R
import com.app.dravano.pelviren.ui.games.fragment.LeaderBoardFragment
import kotlinx.coroutines.launch

class LeaderBoardClickListener(private val fragment: LeaderBoardFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The leaderboard is not reloaded when mainPage has no value.
                fragment.viewModel.mainPage.value?.let {
                    it.id.let { id ->
                        val viewModel = fragment.viewModel
                        viewModel.scope.launch { FetchLeaderBoard(viewModel, id)() }
                    }
                }
            }
            1 -> NavControllerHelper.findNavController(fragment).navigate(R.id.gameMainPageFragment, null, null)
            else -> NavControllerHelper.findNavController(fragment).navigateUp()
        }
    }

}
