/*
 * Adapts one Observer to two LiveData sources of a transfer fragment, chosen by kind. Kind 0
 * reacts to loading states and can open the activity's bottom sheet. Any other kind takes shared
 * wallet data and prefills the two inputs.
 */
package app.viewmodel

import androidx.lifecycle.Observer
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.WalletShare
import com.app.dravano.v2.ui.wallet.WalletActivity

class WalletObserver(
    private val owner: WalletTransferFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast assumes kind 0 is only attached to a LoadingState source; a non-null
                // value of another type throws ClassCastException.
                val state = value as Constants.LoadingState?
                if (state == Constants.LoadingState.SUCCESS) {
                    (owner.activity as? WalletActivity)?.showBottomSheet()
                }
            }
            else -> {
                val share = value as WalletShare?
                if (share != null) {
                    val amt = share.amount.toString()
                    owner.mBinding.codeInput.setText(amt)
                    // Puts the cursor after the text, e.g. amount 250 gives "250" and position 3.
                    if (amt.isNotEmpty()) owner.mBinding.codeInput.setSelection(amt.length)
                    val contact = share.emailOrPhone
                    // A blank contact leaves amountInput as it is.
                    if (contact.isNotBlank()) {
                        owner.mBinding.amountInput.setText(contact)
                        owner.mBinding.amountInput.setSelection(contact.length)
                    }
                }
            }
        }
    }
}
