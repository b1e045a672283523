/*
 * For each vouchers result, posts a not-applied voucher state carrying the voucher count, then
 * stores the full data on the view model.
 */
package app.checkout.tasks

import app.cart.ui.VoucherState
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.v2.models.homeScreen.VouchersData
import kotlinx.coroutines.flow.FlowCollector

class VouchersCollector(private val viewModel: CheckoutViewModel) : FlowCollector<VouchersData> {
    override suspend fun emit(data: VouchersData) {
        viewModel.postVoucherState(VoucherState.VoucherNotApplied(data.count))
        viewModel.vouchersData.value = data
    }
}
