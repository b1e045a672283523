/*
 * Describes one section of a food dashboard and maps each FoodType to the title, empty-state text
 * and partner category that section uses. A DashboardItem carries a FoodType plus whichever
 * payload fits it: one partner, a partner list, prescriptions, an active order or banners.
 * Equality and hashing rest on id alone, so two items with the same id count as one in sets and
 * maps whatever they hold.
 */
package com.app.dravano.v2.models.food

import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.models.OrderTracking
import com.app.dravano.v2.models.Banner
import com.app.dravano.v2.models.pharma.ActivePrescription

data class DashboardItem(
        var type: FoodType,
        val title: String = "",
        var item: BasePartner? = null,
        var items: List<BasePartner> = emptyList(),
        val prescriptions: List<ActivePrescription> = arrayListOf(),
        var activeOrder: OrderTracking? = null,
        var banners: List<Banner> = emptyList(),
        var id: Int,
        val tileType: String = ""
) {

    // Items are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        // Any other DashboardItem with the same id is equal, even if its type, title or payload
        // differ.
        return id == (other as DashboardItem).id
    }

    /**
     * Uses id alone, so the hash agrees with equals. Other fields play no part in the hash.
     */
    override fun hashCode(): Int {
        return id
    }
}

fun FoodType.getEmptyText(): String {
    // The else branch covers ALL_STORES, PARTNERS, SEARCH_PANTRIES, SEARCH_PHARMAS, ALL_PHARMACIES
    // and FILTERS, so FILTERS also yields "No Stores Available".
    return when (this) {
        FoodType.DEALS_RESTAURANT, FoodType.DEALS_PANTRY, FoodType.DEALS_PHARMA -> "No deals yet"
        FoodType.ALL_RESTAURANT, FoodType.PARTNER_FOOD_TILES -> "No Restaurants Available"
        FoodType.FAVOURITES_RESTAURANTS -> "No favourites yet"
        FoodType.SEARCH_RESTAURANTS -> "No results available"
        FoodType.BANNERS -> "No banners yet"
        else -> "No Stores Available"
    }
}

fun FoodType.getPartnerCategory(): PartnerCategory {
    // There is no else branch, so this when must list every FoodType. A new constant will not
    // compile until it gets a category here and a title in getTitle.
    return when (this) {
        FoodType.DEALS_RESTAURANT -> PartnerCategory.FOOD
        FoodType.DEALS_PANTRY -> PartnerCategory.PANTRY
        FoodType.DEALS_PHARMA -> PartnerCategory.PHARMA
        FoodType.ALL_RESTAURANT -> PartnerCategory.FOOD
        FoodType.FAVOURITES_RESTAURANTS -> PartnerCategory.FOOD
        FoodType.SEARCH_RESTAURANTS -> PartnerCategory.FOOD
        FoodType.PARTNER_FOOD_TILES -> PartnerCategory.FOOD
        FoodType.BANNERS -> PartnerCategory.FOOD
        FoodType.ALL_STORES -> PartnerCategory.PANTRY
        FoodType.PARTNERS -> PartnerCategory.FOOD
        FoodType.SEARCH_PANTRIES -> PartnerCategory.PANTRY
        FoodType.SEARCH_PHARMAS -> PartnerCategory.PHARMA
        FoodType.ALL_PHARMACIES -> PartnerCategory.PHARMA
        FoodType.FILTERS -> PartnerCategory.NONE
    }
}

fun FoodType.getTitle(): String {
    return when (this) {
        FoodType.DEALS_RESTAURANT, FoodType.DEALS_PANTRY, FoodType.DEALS_PHARMA -> "Deals"
        FoodType.ALL_RESTAURANT -> "All Restaurants"
        FoodType.FAVOURITES_RESTAURANTS -> "Favourites"
        FoodType.SEARCH_RESTAURANTS -> "Results"
        FoodType.PARTNER_FOOD_TILES -> "Food Tiles"
        // These four have no heading, so callers get an empty string rather than a title.
        FoodType.BANNERS,
        FoodType.ALL_STORES,
        FoodType.ALL_PHARMACIES,
        FoodType.FILTERS -> ""
        FoodType.PARTNERS -> "All Partners"
        FoodType.SEARCH_PANTRIES -> "Grocery Results"
        FoodType.SEARCH_PHARMAS -> "Pharma Results"
    }
}
