package app.dravano.clickhandler

/**
 * Row kinds of the receipt charges list; [app.checkout.state.ReceiptCharge.viewType] stores the
 * ordinal. PRICE_ONLY (the default row) is first.
 */
enum class ChargeViewType {
    PRICE_ONLY,
    DISCOUNTED_PRICE,
    DISCOUNT_ONLY,
    PRICE_ONLY_INFO
}
