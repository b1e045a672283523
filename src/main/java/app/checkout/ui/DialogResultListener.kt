package app.checkout.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.cart.ui.VoucherState
import com.app.dravano.v2.models.order.Basket
import io.reactivex.functions.Consumer

/**
 * Two callbacks of the checkout screen under one name; [type] selects which:
 * - 0: network availability from RxBus; when the network is back the delivery details load again;
 * - 1: the discount centre's result; the basket it returns, with the voucher applied, replaces the
 *   cart's basket and the voucher card shows the voucher.
 */
class DialogResultListener(
    private val fragment: CheckoutScreenFragment,
    private val type: Int
) : ActivityResultCallback<ActivityResult>, Consumer<Boolean> {

    override fun accept(isAvailable: Boolean) {
        if (type == 0 && isAvailable) {
            fragment.viewModel.loadDeliveryDetails()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(result: ActivityResult) {
        if (type != 1 || result.resultCode != Activity.RESULT_OK) return
        val basket = result.data?.getSerializableExtra("BASKET") as? Basket ?: return
        fragment.viewModel.cartRepository.basketObservable.postValue(basket)
        // The voucher card shows the voucher now on the basket, as when the screen opens with one.
        basket.vouchers.firstOrNull()?.let {
            fragment.viewModel.postVoucherState(VoucherState.VoucherApplied(it.code, basket.price.cashbackMessage))
        }
    }
}
