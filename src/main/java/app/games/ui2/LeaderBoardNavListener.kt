/*
 * Handles leaderboard navigation buttons. Kind 0 navigates to the game main page destination with
 * no arguments or options. Any other kind navigates up from the leaderboard.
 */
package app.games.ui2

import android.view.View
import app.checkout.NavControllerHelper
import com.app.dravano.R
import com.app.dravano.pelviren.ui.games.fragment.LeaderBoardFragment

class LeaderBoardNavListener(private val fragment: LeaderBoardFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> NavControllerHelper.findNavController(fragment).navigate(R.id.gameMainPageFragment, null, null)
            else -> NavControllerHelper.findNavController(fragment).navigateUp()
        }
    }
}
