/*
 * Shows a network error as an alert dialog sheet over the chests activity. Because it is a
 * function from NetworkErrorResponse to Unit, it can be passed anywhere that callback type is
 * expected.
 */
package app.ui.callbacks

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.pelviren.ui.chest.activity.ChestsActivity
import com.app.dravano.data.network.NetworkErrorResponse

class NetworkErrorDialogHandler(
    private val activity: ChestsActivity
) : Function1<NetworkErrorResponse, Unit> {
    override operator fun invoke(it: NetworkErrorResponse) {
        // A null message is replaced so the dialog can still be built.
        val message = it.message ?: ""
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val context: Context? = activity.baseContext
        // The dialog is only shown while a base context is available
        if (context != null) {
            // The sheet has a neutral button labelled from a string resource and a close button.
            SheetContract.showAndSetPresenter(
                AlertDialogFragment.newInstance(
                    message = message,
                    neutralButton = context.getString(2131952761),
                    showCloseButton = true
                ), fragmentManager, null
            )
        }
    }
}
