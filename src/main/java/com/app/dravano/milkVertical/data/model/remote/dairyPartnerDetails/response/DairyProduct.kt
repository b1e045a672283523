/*
 * A Gson-mapped product record for a dairy partner's catalogue, passed between Android components
 * as a Parcelable with hand-written parceling. JSON keys map to fields through SerializedName. The
 * parcel carries no field tags, so writeToParcel and CREATOR.createFromParcel must stay in exactly
 * mirrored order. Price, DairyProductAttributes, AttributeX and the nested SubBenefits write and
 * read their own slices inline in the same parcel, and two getters derive values without storing
 * them.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.app.dravano.milkVertical.data.model.remote.common.DairyProductAttributes
import com.app.dravano.milkVertical.data.model.remote.common.Price
import com.app.dravano.v2.models.commonProduct.AttributeX
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel reads productName and productDescription with !!, so both must be non-null
 * whenever the object is parceled.
 */
data class DairyProduct(
    @SerializedName(
        value = "id"
    )
    val id: Int,
    @SerializedName(
        value = "title"
    )
    val productName: String = "",
    @SerializedName(
        value = "description"
    )
    val productDescription: String,
    @SerializedName(
        value = "x_deal"
    )
    val isXoomDeal: Boolean = false,
    @SerializedName(
        value = "max_qty"
    )
    val maxQuantity: Int,
    @SerializedName(
        value = "price"
    )
    val price: Price = Price(),
    @SerializedName(
        value = "attributes"
    )
    val productMeta: DairyProductAttributes = DairyProductAttributes(),
    @SerializedName(
        value = "images"
    )
    var productImages: List<String> = listOf(),
    @SerializedName(
        value = "class_based_attributes"
    )
    val classBasedAttributes: List<AttributeX> = listOf(),
    @SerializedName(
        value = "benefits"
    )
    val subBenefitsDetails: List<SubBenefits>? = listOf(),
    @SerializedName(
        value = "is_favourite"
    )
    val isFavourite: Boolean = false,
    @SerializedName(
        value = "is_sample"
    )
    val isSample: Boolean = false,
    @SerializedName(
        value = "is_one_time"
    )
    val isOneTimePurchase: Boolean = false,
    @SerializedName(
        value = "is_one_time_grocery"
    )
    val isGroceryProduct: Boolean = false,
    @SerializedName("product_link")
    val groceryProductURL: String? = null
) : Parcelable {

    data class SubBenefits(
        @SerializedName(value = "title")
        val title: String = "",
        @SerializedName(value = "short_description")
        val shortDescription: String = "",
        @SerializedName(value = "long_description")
        val longDescription: String = "",
    ) : Parcelable {

        /**
         * Writes the three strings in declaration order, and createFromParcel reads them back by
         * position in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(receiver = parcel) {
                writeString(title)
                writeString(shortDescription)
                writeString(longDescription)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
         * machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<SubBenefits> {
            override fun createFromParcel(parcel: Parcel): SubBenefits = with(receiver = parcel) {
                SubBenefits(
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

            /**
             * Returns an array of nulls of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<SubBenefits?> = arrayOfNulls(size)
        }
    }

    /**
     * For example, id 42 gives "/oscarapi/products/42/".
     */
    val url: String get() = "/oscarapi/products/$id/"

    // Unit is the second word of the first class-based attribute's value, e.g. "1 Litre"
    val productUnit: String
        get() = classBasedAttributes.firstOrNull()?.value?.let { value: String ->
            if (value.isNotEmpty()) value.split(" ").getOrElse(1) { "" } else ""
        } ?: ""

    /**
     * Any field added, removed or reordered here must be changed in the same position in
     * createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(productName)
            writeString(productDescription)
            // Booleans are stored as ints (1 or 0) and decoded with readInt() != 0.
            writeInt(if (isXoomDeal) 1 else 0)
            writeInt(maxQuantity)
            // Price and productMeta write straight into this parcel with no length prefix, so
            // their readers must consume exactly what they wrote.
            price.writeToParcel(parcel, flags)
            productMeta.writeToParcel(parcel, flags)
            writeStringList(productImages)
            // The count goes first so the reader can size MutableList(readInt()) before reading
            // each attribute.
            writeInt(classBasedAttributes.size)
            classBasedAttributes.forEach { attributeX: AttributeX ->
                attributeX.writeToParcel(parcel, flags)
            }
            // A presence flag keeps null and empty apart: null writes only 0, while an empty list
            // writes 1 then 0 and is read back as an empty list.
            if (subBenefitsDetails == null) writeInt(0)
            else with(receiver = subBenefitsDetails) {
                writeInt(1)
                writeInt(size)
                this.forEach { subBenefits: SubBenefits ->
                    subBenefits.writeToParcel(parcel, flags)
                }
            }
            writeInt(if (isFavourite) 1 else 0)
            writeInt(if (isSample) 1 else 0)
            writeInt(if (isOneTimePurchase) 1 else 0)
            writeInt(if (isGroceryProduct) 1 else 0)
            // This is the only nullable string, so it is read back without !!.
            writeString(groceryProductURL)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DairyProduct> {
        /**
         * The arguments are positional and follow the constructor order, which matches the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): DairyProduct = with(receiver = parcel) {
            DairyProduct(
                readInt(),
                readString()!!,
                readString()!!,
                readInt() != 0,
                readInt(),
                parcelableCreator<Price>().createFromParcel(this),
                parcelableCreator<DairyProductAttributes>().createFromParcel(this),
                createStringArrayList()!!,
                MutableList(readInt()) {
                    // Each element is read with AttributeX's own creator, once per counted
                    // attribute.
                    AttributeX.CREATOR.createFromParcel(this)
                },
                if (readInt() != 0) MutableList(readInt()) {
                    SubBenefits.CREATOR.createFromParcel(this)
                } else null,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readString()
            )
        }

        /**
         * Gives the framework a typed array of nulls to fill.
         */
        override fun newArray(size: Int): Array<DairyProduct?> = arrayOfNulls(size)
    }
}
