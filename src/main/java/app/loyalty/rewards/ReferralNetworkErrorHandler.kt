/*
 * Shows a StreakFragment network error in a cancelable AlertDialogFragment with an OK button,
 * attached through SheetContract without a result callback.
 */
package app.loyalty.rewards

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse

class ReferralNetworkErrorHandler(
    private val chainFragment: StreakFragment,
) : (NetworkErrorResponse) -> Unit {
    override fun invoke(errorResponse: NetworkErrorResponse) {
        // Unlike ReferralErrorDialogHandler there is no fallback text, so a null message gives a
        // dialog with no message.
        val errorMessage = errorResponse.message.orEmpty()
        val fragmentManager = chainFragment.childFragmentManager
        val context = chainFragment.requireContext()

        val dialog = AlertDialogFragment.AlertDialogBuilder.newInstance(
            message = errorMessage,
            positiveButton = context.getString(R.string.ok),
            cancelable = true
        )
        SheetContract.Helpers.showAndSetPresenter(dialog, fragmentManager, null)
    }
}
