/*
 * Holds one bookable slot parsed by Gson from JSON. It can be Java-serialized, for example to pass
 * it inside an Intent or Bundle.
 */
package com.app.dravano.festival.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Slot(
    @SerializedName("id")
    val id: Int,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("time")
    val time: String,

    @SerializedName("stock_id")
    val stockRecordID: Long
) : Serializable {

    /**
     * Builds a relative product path from id, for example id 42 gives "/oscarapi/products/42/".
     */
    fun getProductUrl(): String {
        return "/oscarapi/products/$id/"
    }
}
