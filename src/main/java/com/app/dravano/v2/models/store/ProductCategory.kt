/*
 * Parcelable category model that Gson fills from JSON keys; id and child are read-only views over
 * the private serialized fields.
 */
package com.app.dravano.v2.models.store

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCategory(

    @SerializedName("name")
    val name: String = "",

    @SerializedName("mobile_image")
    val image: String? = "",

    @SerializedName("id")
    private val _id: Int = 0,

    @SerializedName("is_featured")
    val isFeatured: Boolean = false,

    @SerializedName("child")
    private val _child: List<CategoryFacet> = listOf()
) : Parcelable {
    /**
     * Exposes the private _id, which is also the id the fallback facet in child carries.
     */
    val id: Int
        get() = _id

    // Without children, the category itself is offered as its only facet.
    val child: List<CategoryFacet>
        get() = if (_child.isEmpty()) listOf(CategoryFacet(name, id, null)) else _child
}
