/*
 * Shows a network error's message in an alert sheet with a single OK button, and can be passed
 * wherever an error callback function is expected. A null message shows empty text, and a null
 * base context means nothing is shown.
 */
package app.charity.ui

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.pelviren.ui.charities.activity.CharitiesActivity
import com.app.dravano.data.network.NetworkErrorResponse

class CharitiesErrorHandler(private val activity: CharitiesActivity) :
    Function1<NetworkErrorResponse, Unit> {
    override fun invoke(errorResponse: NetworkErrorResponse) {
        val text = errorResponse.message.orEmpty()
        val fragmentManager = activity.supportFragmentManager
        val context = activity.baseContext ?: return

        SheetContract.showAndSetPresenter(
            AlertDialogFragment.newInstance(
                message = text,
                negativeButton = context.getString(R.string.ok)
            ),
            fragmentManager, null
        )
    }
}
