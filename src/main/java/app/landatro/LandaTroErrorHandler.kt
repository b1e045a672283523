/*
 * Serves as a function value that takes a network error and shows it to the user in a cancelable
 * alert with an OK button. The alert is placed on the activity's support fragment manager.
 */
package app.landatro

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.pelviren.ui.landatro.activity.LandaTroActivity
import com.app.dravano.data.network.NetworkErrorResponse

class LandaTroErrorHandler(val activity: LandaTroActivity) :
    (NetworkErrorResponse) -> Unit {
    override fun invoke(response: NetworkErrorResponse) {
        val errorMsg =
            response.message ?: activity.getString(com.app.dravano.R.string.error_technical_error_msg)
        val fm = activity.supportFragmentManager
        // The alert is only shown while the activity still has a base context
        activity.baseContext?.let {
            val okLabel = it.getString(com.app.dravano.R.string.ok_alert)
            val alertDialogFragment = AlertDialogFragment.newInstance(
                message = errorMsg,
                positiveButton = okLabel,
                cancelable = true
            )
            // The dialog is shown on the activity's fragment manager with a null presenter.
            SheetContract.Helpers.showAndSetPresenter(
                alertDialogFragment,
                fm,
                null
            )
        }
    }

}
