/*
 * Handles voucher selection on the checkout screen: with nothing selected it opens the discount
 * center in add-voucher mode through the login launcher, and with a voucher selected it refetches
 * the basket for that voucher's code.
 */
package app.checkout.ui

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.cart.ui.SelectionState
import app.checkout.tasks.BasketFetchLambda
import com.app.dravano.pelviren.ui.discountcentre.activity.DiscountCenterActivity
import kotlinx.coroutines.launch

/**
 * Handler for voucher selection events.
 */
internal class VoucherEventHandler(
    private val fragment: CheckoutScreenFragment
) : (SelectionState) -> Unit {

    override fun invoke(state: SelectionState) {
        when (state) {
            SelectionState.None -> {
                val context = fragment.requireContext()
                val launcher = fragment.loginLauncher
                // A null partial wallet value is sent as false.
                val isPartialEnabled = fragment.viewModel.partialWalletEnabled.value ?: false
                val intent = Intent(context, DiscountCenterActivity::class.java)
                intent.putExtra("IS_TO_ADD_VOUCHER", true)
                intent.putExtra("IS_PARTIAL_PAYMENT", isPartialEnabled)
                // No voucher data is passed, so the extra is explicitly null.
                intent.putExtra("VOUCHER_DATA", null as Parcelable?)
                launcher.launch(intent, null)
            }

            SelectionState.Selected -> {
                // Only the first voucher of the repository's basket is used; no basket, no
                // vouchers or a null code starts no fetch.
                val selectedVoucher = fragment.viewModel.cartRepository
                    .basketData.value?.vouchers?.firstOrNull()
                selectedVoucher?.code?.let { code ->
                    fragment.viewModel.viewModelScope.launch(
                        block = BasketFetchLambda(fragment.viewModel, code)
                    )
                }
            }
        }
    }
}
