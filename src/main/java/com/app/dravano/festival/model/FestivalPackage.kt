/*
 * A festival package that Gson maps from JSON, with snake_case keys renamed through
 * SerializedName, and that @Parcelize can pass between components.
 */
package com.app.dravano.festival.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FestivalPackage(
    val id: Long,
    val name: String,
    @SerializedName("in_stock")
    val inStock: Boolean,
    val image: String,
    @SerializedName("stock_record_id")
    val stockRecordID :Int = 0,
    val price: Long,
    @SerializedName("discounted_price")
    val discountedPrice: Long,
    val items: List<FestivalPackage>? = null,
    @SerializedName("attribute_values")
    val attributeValues: String? = null,
    val itemCount: Long? = null,
    var orderQuantity: Int = 0,
    @SerializedName("delivered_time_slot")
    val deliveryTime: String? = null
) : Parcelable {
    /**
     * Built from id on each access, so id 42 gives "/oscarapi/products/42/". It is not a
     * constructor property, so it is never parcelled.
     */
    val productUrl get() = "/oscarapi/products/$id/"
}
