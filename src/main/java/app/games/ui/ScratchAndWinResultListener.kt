package app.games.ui

import android.content.DialogInterface
import app.dialog2.ResultCallback
import com.app.dravano.pelviren.ui.games.activity.ScratchAndWinActivity

class ScratchAndWinResultListener(val activity: ScratchAndWinActivity) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // Only code -2 acts; it pops the back stack before reloading games.
        if (resultCode == DialogInterface.BUTTON_NEGATIVE) {
            activity.supportFragmentManager.popBackStack()
            activity.viewModel.loadGames()
        }
    }
}
