/*
 * Shows a network error as a cancelable alert sheet with one OK button, using the
 * ScratchAndWinActivity's fragment manager.
 */
package app.games.ui

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.pelviren.ui.games.activity.ScratchAndWinActivity
import com.app.dravano.data.network.NetworkErrorResponse

class NetworkErrorHandler(val activity: ScratchAndWinActivity) : (NetworkErrorResponse) -> Unit {
    override fun invoke(error: NetworkErrorResponse) {
        // A null message becomes an empty string, so the sheet still shows.
        val message = error.message ?: ""
        val fragmentManager = activity.supportFragmentManager
        // Nothing is shown when baseContext is null, since the OK label is read from it.
        activity.baseContext?.let {
            val sheet = AlertDialogFragment.AlertDialogBuilder.newInstance(message = message, positiveButton = it.getString(R.string.text_ok), cancelable = true)
            SheetContract.Helpers.showAndSetPresenter(sheet, fragmentManager, null)
        }
    }
}
