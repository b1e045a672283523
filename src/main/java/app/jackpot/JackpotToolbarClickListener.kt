/*
 * Toolbar click handler for the jackpot detail screen. Action 0 logs Jackpot_PlayNow with an empty
 * bundle and opens the scratch-and-win screen. Any other action goes back.
 */
package app.jackpot

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.dravano.pelviren.ui.games.activity.ScratchAndWinActivity
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity

class JackpotToolbarClickListener(
    private val activity: JackpotDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.apply {
                val bundle = Bundle()
                viewModel.eventsManager.value.sendEvent("Jackpot_PlayNow", bundle)
                // Uses resultLauncher when it is set so that the activity's result reaches the
                // launcher's callback. Without it the screen is started plainly and no result is
                // returned.
                if (resultLauncher != null) {
                    resultLauncher!!.launch(Intent(activity, ScratchAndWinActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, ScratchAndWinActivity::class.java))
                }
            }
            else -> activity.onBackPressed()
        }
    }
}
