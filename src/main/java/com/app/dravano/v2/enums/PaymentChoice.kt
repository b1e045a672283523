/*
 * Defines cart-level payment choices matched by payment key. PAY_NOW shares the COD key and has a
 * null cartLabel, so Payment.getLabelText keeps its own label for it.
 */
package com.app.dravano.v2.enums

import com.app.dravano.R

enum class PaymentChoice(val key: String, val label: Int, val description: Int, val cartLabel: Int? = label) {
    PAY_NOW(Payment.CASH_ON_DELIVERY.key, R.string.pay_now, R.string.option_will_be_visible_on_next_order, null),
    PAY_WITH_NEXT_ORDER("PWNO", R.string.pay_with_next_order, R.string.pay_now_available_next_order);

    fun isEqual(s: String?): Boolean = key.equals(s, true)

    companion object {
        // Null or blank input returns null without scanning; otherwise the first case-insensitive
        // key match wins.
        fun find(s: String?) = if (s.isNullOrBlank()) null else values().firstOrNull { it.isEqual(s) }
    }
}
