package app.click

import android.view.View
import app.bottomsheet.options.MessageDialogFragment
import com.app.dravano.pelviren.data.model.response.JackpotDataResponse
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity

/**
 * The jackpot's winners panel: shows the jackpot's title and message (the text the screen does not
 * show itself) in a message sheet.
 */
class JackpotLeaderboardClickListener(
    private val jackpot: JackpotDataResponse,
    private val activity: JackpotDetailActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Nothing to show without any text.
        if (jackpot.title.isNullOrBlank() && jackpot.message.isNullOrBlank()) {
            return
        }
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            return
        }
        MessageDialogFragment.newInstance(title = jackpot.title, message = jackpot.message)
            .show(activity.supportFragmentManager, MessageDialogFragment::class.java.simpleName)
    }
}
