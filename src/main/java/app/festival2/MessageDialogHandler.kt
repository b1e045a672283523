/*
 * Shows a message in an alert dialog with one OK button, using the activity's fragment manager and
 * the dialog's default cancel setting, with no result callback.
 */
package app.festival2

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.festival.ui.FestivalVerticalActivity
import com.app.dravano.R

class MessageDialogHandler(
    private val activity: FestivalVerticalActivity
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        val dialog = AlertDialogFragment.newInstance(
            message = message,
            positiveButton = activity.getString(R.string.lbl_ok)
        )
        SheetContract.Helpers.showAndSetPresenter(dialog, activity.getSupportFragmentManager(), null)
    }
}
