/*
 * Pairs a discount name with its description; both are non-null strings.
 */
package com.app.dravano.v2.models

import androidx.annotation.Keep

@Keep
data class DiscountMappedData(
    val name: String,
    val description: String
)
