package app.viewmodel

import android.view.View
import androidx.fragment.app.findFragment
import app.viewmodel2.SingleEvent
import com.app.dravano.v2.models.WalletShare

/**
 * The send-credits form's button: the amount and the friend's e-mail or phone go to the wallet's
 * shared view model, and the confirmation page shows them. (The first commit has no transfer
 * endpoint, so the confirmation's button sends nothing.)
 */
object TransferClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        val fragment = view.findFragment<WalletTransferFragment>()
        val amount = fragment.mBinding.codeInput.text.toString().toIntOrNull() ?: 0
        fragment.viewModel.walletShare.value = WalletShare(amount, fragment.mBinding.amountInput.text.toString().trim())
        fragment.viewModel.navigation.value = SingleEvent("NAVIGATE_TO_CONFIRM_SEND_CREDITS", null)
    }
}
