/*
 * Dispatches clicks on the game main page by kind. Kind 0 launches a fetch of the main page for
 * the gameId from the fragment's navigation arguments, in the view model's scope. Any other kind
 * opens the games screen.
 */
package app.games.ui2

import android.view.View
import app.game.viewmodel.GameMainPageFetch
import com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment
import kotlinx.coroutines.launch

class GameMainPageClickListener(private val fragment: GameMainPageFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                val gameId = fragment.navArgs.gameId
                viewModel.scope.launch { GameMainPageFetch(viewModel, gameId).fetch() }
            }
            else -> fragment.viewModel.openGamesScreen()
        }
    }

}
