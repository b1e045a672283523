/*
 * Exposes a loyalty currency's type, amount and multiplex, plus its points as a string, optionally
 * detailed.
 */
package com.app.dravano.v2.models

import androidx.annotation.Keep

@Keep
interface LoyaltyCurrency {
    @Keep
    fun getPoints(isDetailed: Boolean = false): String
    @get:Keep
    val currencyType: String?
    @get:Keep
    val amount: Long?
    @get:Keep
    val multiplex: Long?
}
