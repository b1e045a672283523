/*
 * Handles clicks on the jackpot detail screen, with behaviour chosen by the action code fixed at
 * construction. With action 0, jackpot data is reloaded only when the clicked view is
 * bnvActionButton. Any other action opens the how-to-win URL in a web view through the shared
 * AppNavigator.
 */
package app.jackpot

import android.view.View
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity
import app.binding.view.AppNavigator

class JackpotActionClickListener(
    private val activity: JackpotDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.apply {
                // A null view or any other id leaves the click with no effect.
                when (view?.id) {
                    com.app.dravano.R.id.bnvActionButton -> {
                        viewModel.loadJackpotData()
                    }
                }
            }
            else -> activity.apply {
                // Create the shared navigator on first use
                var navigator = AppNavigator.instance
                if (navigator == null) {
                    navigator = AppNavigator()
                    AppNavigator.instance = navigator
                }
                navigator.openWebView(
                    this,
                    Constants.JACKPOT_HOW_TO_WIN_URL,
                    true,
                    null
                )
            }
        }
    }
}
