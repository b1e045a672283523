/*
 * Passes a click to the adapter's onClickVoucher with the voucher it was built for. Mode 0 and
 * every other mode make the same call.
 */
package adapters

import android.view.View
import com.app.dravano.v2.models.homeScreen.Voucher

class VoucherClickListener(
    private val adapter: VoucherAdapter,
    private val voucher: Voucher,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode){
            0 -> adapter.onClickVoucher(voucher)
            else -> adapter.onClickVoucher(voucher)
        }
    }

}
