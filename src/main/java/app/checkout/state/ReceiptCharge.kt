/*
 * One receipt line item with title, price, discount and an optional info-click callback.
 */
package app.checkout.state

import app.dravano.clickhandler.ChargeViewType

/**
 * viewType holds a ChargeViewType ordinal as a plain Int, defaulting to PRICE_ONLY.
 */
data class ReceiptCharge(
    val title: String,
    val price: Int = 0,
    val discount: Int = 0,
    val viewType: Int = ChargeViewType.PRICE_ONLY.ordinal,
    val onInfoClicked: (() -> Unit)? = null
)
