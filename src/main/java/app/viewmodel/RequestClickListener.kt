package app.viewmodel

import android.view.View
import androidx.fragment.app.findFragment
import com.app.dravano.v2.models.WalletShare

/**
 * The request-credits form's button: the amount and the friend's e-mail or phone go to the
 * wallet's shared view model. (The first commit has no endpoint to send a request to.)
 */
object RequestClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        val fragment = view.findFragment<WalletRequestFragment>()
        val amount = fragment.mBinding.inputField.text.toString().toIntOrNull() ?: 0
        fragment.viewModel.walletShare.value = WalletShare(amount, fragment.mBinding.passwordField.text.toString().trim())
    }
}
