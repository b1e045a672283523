package com.app.dravano.v2.models

import androidx.annotation.Keep

@Keep
interface LoyaltyCurrency {
    /**
     * Callers may omit isDetailed; it defaults to false.
     */
    @Keep
    fun getPoints(isDetailed: Boolean = false): String
    @Keep
    fun getCurrencyType(): String?
    @Keep
    fun getAmount(): Long?
    @Keep
    fun getMultiplex(): Long?
}
