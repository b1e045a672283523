/*
 * Shows each message in an alert dialog, then clears the view model's isTopUpError flag. The
 * dialog is titled as a transaction when the flag is set and as a common error otherwise, so later
 * messages use the error title unless the flag is set again.
 */
package app.viewmodel

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.R
import com.app.dravano.v2.ui.wallet.WalletActivity

class WalletMessageHandler constructor(private val activity: WalletActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        AlertDialogFragment.newInstance(message = message, title = if (activity.viewModel.isTopUpError) activity.getString(R.string.transaction) else activity.getString(R.string.common_error_msg)).showWithoutPresenter(activity.supportFragmentManager)
        activity.viewModel.isTopUpError = false
    }
}
