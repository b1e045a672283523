package app.viewmodel

import android.text.Editable
import android.text.TextWatcher

/**
 * Each change to the amount field re-checks whether the submit button may be enabled.
 */
class TransferAmountWatcher(private val fragment: WalletTransferFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        WalletTransferFragment.updateButtonState(fragment)
    }
}
