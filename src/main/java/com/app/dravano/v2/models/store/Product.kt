/*
 * Holds one store product parsed from JSON through the Gson field names and exposes it through the
 * StoreItem interface. Most getters read the serialized fields directly or go through the nested
 * Prices object. The var fields let callers change favorite, notified, cart line and quantity
 * state in place on the same instance.
 */
package com.app.dravano.v2.models.store

import android.view.View
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.DrugType
import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.app.dravano.v2.models.commonProduct.StampTiles
import com.app.dravano.v2.models.restaurant.Prices
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("drug_type") var drugType: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("slug") val slug: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("prices") val prices: Prices = Prices(),
    @SerializedName("id") val id: Int = 0,
    @SerializedName("partner_id") val partnerId: Int = 0,
    @SerializedName("is_favourite") var isProductFavorite: Boolean = false,
    @SerializedName("quantity") var orderQuantity: Int = 0,
    @SerializedName("x_deal") private val xoomDeal: Boolean? = false,
    @SerializedName("attributes_values") val attributes: List<ProductAttribute>? = null,
    @SerializedName("has_nicotine") val hasNicotine: Boolean = false,
    @SerializedName("is_notified") var isNotified: Boolean = false,
    var productCartLineId: Int = 0,
    var maxQuantity: Int = 0,
    @SerializedName("stock_winnings") var currencyList: ArrayList<ProductLoyaltyCurrency>? = null,
    @SerializedName("stamp_tiles") val stampTiles: ArrayList<StampTiles>? = null
) : StoreItem {

    override fun itemName() = title

    override fun itemDescription() = description

    override fun itemPrice() = prices.fullPrice

    override fun itemDiscountedPrice() = prices.discountedPrice

    /**
     * A null prices.inStock counts as in stock, so the product shows as available unless the flag
     * is explicitly false.
     */
    override fun isInStock() = prices.inStock ?: true

    override fun hasDiscount() = prices.hasDiscount

    override fun itemType(): DrugType = DrugType.getTypeByName(drugType)

    override fun itemAttributeDescription(): String {
        // Joins every attribute value with the default ", " separator and treats null values as
        // empty, so values "Red" and null give "Red, ". A null attribute list gives "".
        return attributes?.joinToString { it.value.orEmpty() }.orEmpty()
    }

    override fun isFavorite() = isProductFavorite

    override fun image() = image

    override fun setIsFavorite(isFavorite: Boolean) {
        isProductFavorite = isFavorite
    }

    override fun toggleFavorite() {
        isProductFavorite = !isProductFavorite
    }

    override fun id() = id

    override fun slug() = slug

    override fun getQuantity() = orderQuantity

    override fun getLineId() = productCartLineId

    /**
     * xoomDeal is nullable, so null and false both give false here.
     */
    override fun isXoomDeal() = xoomDeal == true

    /**
     * Takes the first loyalty entry whose type is neither "paw_points" nor "spots". It is null
     * when the list is null, empty or holds only those types, and currencyAmount and
     * currencyFactor then fall back to 0.
     */
    override fun getCurrency() =
        currencyList?.firstOrNull { it.currencyType != "paw_points" && it.currencyType != "spots" }

    override fun currencyAmount(): Long = getCurrency()?.amount?.toLong() ?: 0L

    override fun currencyFactor(): Long = getCurrency()?.multiplex?.toLong() ?: 0L

    /**
     * Always returns a new empty list and does not read stampTiles.
     */
    override fun getStampTilesList(): ArrayList<StampTiles> {
        return ArrayList()
    }

    override fun getProductTag(): String {
        // Gives the title of the first stamp tile, or "" when there are no tiles or that title is
        // null.
        return "${stampTiles?.firstOrNull()?.stampTitle ?: ""}"
    }

    /**
     * Out-of-stock products remove the description from the layout (GONE). In-stock products with
     * blank attribute text keep its space (INVISIBLE).
     */
    override fun getDescriptionVisibility(): Int =
        when {
            !isInStock() -> View.GONE
            itemAttributeDescription().isNotBlank() -> View.VISIBLE
            else -> View.INVISIBLE
        }

    override fun getStockRecordId(): Int = prices.stockId

    /**
     * This overload stores the given id as the cart line id.
     */
    override fun getLineId(id: Int) {
        productCartLineId = id
    }

    override fun updateQuantity(quantity: Int) {
        orderQuantity = quantity
        // Sets the cap only once, from the first positive quantity, while maxQuantity is still 0.
        // updateQuantity(3) and then updateQuantity(5) leave maxQuantity at 3.
        if (maxQuantity == 0 && quantity > 0) {
            maxQuantity = quantity
        }
    }

    /**
     * Does nothing, because a Product keeps no progress state.
     */
    override fun updateProgress(isInProgress: Boolean) {
    }

    override fun partnerId() = partnerId

    override fun getPartnerCategory() = PartnerCategory.findByCategory(category)

    override fun isProductNotified() = isNotified

    override fun setIsProductNotified(doSet: Boolean) {
        isNotified = doSet
    }

    /**
     * Builds a relative path from id, so id 42 gives "/oscarapi/products/42/".
     */
    override fun getProductUrl() = "/oscarapi/products/$id/"
}
