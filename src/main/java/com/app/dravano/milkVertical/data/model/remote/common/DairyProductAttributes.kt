/*
 * Describes how much product one price covers and in which unit, and formats amounts as text.
 */
package com.app.dravano.milkVertical.data.model.remote.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DairyProductAttributes(
    @SerializedName("quantity")
    val quantityInPrice: Int = 1,

    @SerializedName("unit")
    val unitOfMeasure: String = ""
) : Parcelable {

    fun getQuantityInPriceWithUnit() = "$quantityInPrice $unitOfMeasure"

    /**
     * Adds an "s" only for counts above one: 2 with unit litre gives "2 litres", while 1 or 0
     * stays singular.
     */
    fun quantityWithUnit(mQuantity: Int) = "$mQuantity $unitOfMeasure${if (mQuantity > 1) "s" else ""}"
}
