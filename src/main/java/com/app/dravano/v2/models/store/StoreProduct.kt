/*
 * Holds one store product parsed from JSON with Gson and exposes it through the StoreItem
 * interface for list and cart screens. Serialized fields come from the server, while the
 * unannotated fields hold client-side cart and UI state that callers change through the update and
 * set methods. Loyalty values are read from the currency list each time they are requested, and
 * are not cached.
 */
package com.app.dravano.v2.models.store

import android.view.View
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.DrugType
import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.app.dravano.v2.models.commonProduct.StampTiles
import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName are not read from JSON and keep their defaults until a caller
 * sets them.
 */
data class StoreProduct(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("in_stock") private val inStock: Boolean? = false,
    @SerializedName("x_deal") private val xoomDeal: Boolean? = false,
    @SerializedName("image") val image: String? = "",
    @SerializedName("attribute_values") val attributes: String? = null,
    @SerializedName("stock_record_id") val stockId: Int = 0,
    @SerializedName("price") val price: Float = 0f,
    @SerializedName("discounted_price") val discountedPrice: Float = 0f,
    @SerializedName("drug_type") var drugType: String = "",
    @SerializedName("slug") val slug: String = "",
    @SerializedName("is_notified") var isNotified: Boolean = false,
    @SerializedName("description") val description: String = "",
    @SerializedName("is_favourite") var isProductFavorite: Boolean = false,
    var productCartLineId: Int = 0,
    var maxQuantity: Int = 0,
    var orderQuantity: Int = 0,
    @SerializedName("sub_category_names") val categoryNames: List<String>? = null,
    @SerializedName("stock_winnings")  var currencyList: ArrayList<ProductLoyaltyCurrency>? = null,
    @SerializedName("cheetah_behind_product") val hasDravano: Boolean = false,
    @SerializedName("stamp_tiles") val stampTiles : ArrayList<StampTiles>? = null,
    var showProgress: Boolean = false
): StoreItem {

    override fun getCurrency(): ProductLoyaltyCurrency? {
        // Drops "paw_points" and "spots" entries and returns the first one left, or null when the
        // list is null or nothing remains.
        val filteredCurrencies = currencyList?.filterNot { it.currencyType == "paw_points" || it.currencyType == "spots" }

        // Return the first filtered ProductLoyaltyCurrency or null
        return filteredCurrencies?.firstOrNull()
    }

    override fun hasCheetah(): Boolean = hasDravano
    override fun getProductTag(): String {
        return stampTiles?.firstOrNull()?.stampTitle?.toString() ?: ""
    }

    override fun id() = id
    override fun image() = image ?: ""
    /**
     * A null in_stock value counts as in stock, unlike the constructor default of false.
     */
    override fun isInStock() = inStock ?: true
    /**
     * A null x_deal value counts as not a deal.
     */
    override fun isXoomDeal() = xoomDeal == true

    override fun itemAttributeDescription() = attributes ?: ""
    override fun itemDescription(): String = description
    override fun itemDiscountedPrice(): Float = discountedPrice
    override fun itemName(): String = name
    override fun itemPrice(): Float = price
    override fun itemType(): DrugType = DrugType.getTypeByName(drugType)
    override fun slug(): String = slug
    override fun getStockRecordId(): Int = stockId
    override fun getQuantity() = orderQuantity
    override fun getLineId() = productCartLineId
    /**
     * Records the first positive quantity as the maximum, for example maxQuantity 0 then
     * updateQuantity(3) sets it to 3, and a later updateQuantity(5) leaves it at 3.
     */
    override fun updateQuantity(quantity: Int) {
        orderQuantity = quantity
        if (maxQuantity == 0 && orderQuantity > 0) {
            maxQuantity = quantity
        }
    }
    /**
     * Both currency getters filter the list again on every call and return 0 when no currency
     * qualifies.
     */
    override fun currencyAmount() = getCurrency()?.amount?.toLong() ?: 0L
    override fun currencyFactor() = getCurrency()?.multiplex?.toLong() ?: 0L
    override fun partnerId() = 0
    /**
     * Strict comparison, so equal prices mean no discount, while a discountedPrice of 0 against a
     * price of 10 reports a discount.
     */
    override fun hasDiscount(): Boolean = discountedPrice < price
    override fun isFavorite(): Boolean = isProductFavorite
    override fun setIsFavorite(isFavorite: Boolean) {
        isProductFavorite = isFavorite
    }

    /**
     * Out-of-stock items collapse the description, while in-stock items with blank attributes keep
     * its space but hide it.
     */
    override fun getDescriptionVisibility(): Int = when {
        !isInStock() -> View.GONE
        itemAttributeDescription().isNotBlank() -> View.VISIBLE
        else -> View.INVISIBLE
    }
    override fun isProductNotified(): Boolean = isNotified

    override fun setIsProductNotified(isNotified: Boolean) {
        this.isNotified = isNotified
    }

    override fun toggleFavorite() {
        isProductFavorite = !isProductFavorite
    }

    override fun getProductUrl(): String = "/oscarapi/products/$id/"

    override fun updateProgress(shouldProgress: Boolean) {
        showProgress = shouldProgress
    }

    override fun getPartnerCategory(): PartnerCategory? = PartnerCategory.findByCategory("")
    /**
     * Stores the given id in productCartLineId, which getLineId() then returns.
     */
    override fun getLineId(productLineId: Int) {
        productCartLineId = productLineId
    }

    override fun getStampTilesList(): ArrayList<StampTiles>? {
        return stampTiles
    }
}
