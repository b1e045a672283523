/*
 * Adapts a back-press callback so that each back press on the game main page opens the games
 * screen through that fragment's view model.
 */
package app.games.ui2

import androidx.activity.OnBackPressedCallback
import com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment

class GameMainPageBackCallback(private val fragment: GameMainPageFragment) :
    Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.openGamesScreen()
    }

}
