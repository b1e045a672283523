/*
 * Immutable holder for the order number, redirect URL, cart and algorithm flags, Payment and an
 * optional preference.
 */
package com.app.dravano.communication.models

import com.app.dravano.v2.enums.Payment

data class CheckoutVerification(
    val orderNumber: String,
    val redirectUrl: String,
    val isFoodCart: Boolean,
    val isMultiAlgoEnabled: Boolean,
    val payment: Payment,
    val orderPreference: String? = null
)
