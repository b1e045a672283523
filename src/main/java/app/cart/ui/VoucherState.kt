/*
 * Holds either an unapplied voucher count or an applied voucher's title and optional message.
 */
package app.cart.ui

sealed class VoucherState {
    data class VoucherNotApplied(val voucherCount: Int) : VoucherState()

    data class VoucherApplied(val voucherTitle: String, val voucherAppliedMessage: String?) : VoucherState()
}
