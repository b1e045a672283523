package com.app.dravano.data.enums

import com.app.dravano.R
import com.google.gson.annotations.SerializedName
import logging.AppLogger

// The kinds of partners, each with its category key, title and optional banner type.
enum class PartnerCategory(
    val category: String, val title: String, val bannerType: Int? = null
) {
    /**
     * HOME uses the key "all" but the empty serialized name, which it shares with NONE.
     */
    @SerializedName("") HOME("all", "", 1),

    /**
     * NONE has an empty category key, so its label is also empty and only empty text matches it.
     */
    @SerializedName("") NONE("", ""),


    // Partners that sell food from a restaurant.
    @SerializedName("food") FOOD("food", "Restaurant", 25),

    // Partners that offer tiffin services.
    @SerializedName("tiffin") TIFFIN("tiffin", "Tiffin"),

    // Partners that sell dairy products.
    @SerializedName("dairy") DAIRY("dairy", "Dairy"),

    // Partners that run errands.
    @SerializedName("errand") ERRAND("errand", "Errand"),

    // Partners that sell pantry items.
    @SerializedName("pantry") PANTRY("pantry", "Store", 27),

    // Partners that sell pharma items.
    @SerializedName("pharma") PHARMA("pharma", "Store", 26),

    // Partners that sell general store items.
    @SerializedName("store") STORE("store", "Store"),

    /**
     * XOOM is the only category that blocks basket line updates.
     */
    @SerializedName("xoom") XOOM("xoom", "Xoom"),

    // Partners that sell festival related items.
    @SerializedName("festival") FESTIVAL("festival", "Festival"),
    @SerializedName("ramadan") RAMADAN("ramadan", "Ramadan"),

    // Ramadan ration bundle orders.
    @SerializedName("ration_bundle") RATION_BUNDLE("ration_bundle", "Ration Bundle"),

    // Partners that sell groceries.
    @SerializedName("grocery") GROCERY("grocery", "Grocery"),

    // Partners that sell gift items.
    @SerializedName("gift") GIFT("gift", "Gift"),

    // Partners that deliver parcels.
    @SerializedName("parcel") PARCEL("parcel", "Parcel");

    // This is the category name with the first letter capitalized.
    val label: String = category.capitalize()

    // Whether basket lines may be updated for this category; every category except XOOM allows it.
    fun allowsBasketLineUpdates(): Boolean =
        this != XOOM

    // The image resource for a category.
    val categoryImage: Int
        get() = when (this) {
            // Every other category, including HOME and NONE, falls back to the store image.
            FOOD -> R.drawable.ic_resturants_ui
            PANTRY -> R.drawable.ic_pantry_ui
            PHARMA -> R.drawable.ic_pharma_ui
            else -> R.drawable.ic_store_ui
        }


    // Whether the category is dairy.
    val isDairy: Boolean
        get() = this == DAIRY

    // Whether the category is festival related.
    val isFestival: Boolean
        get() = this == FESTIVAL

    // Whether the category is food.
    val isFood: Boolean
        get() = this == FOOD

    // Whether the category is gift related.
    val isGift: Boolean
        get() = this == GIFT

    // Whether the category is pharma.
    val isPharma: Boolean
        get() = this == PHARMA

    // Whether the category is pharma or store.
    val isPharmaOrStore: Boolean
        get() = this == PHARMA || this == STORE

    // Whether the category is Ramadan related.
    val isRamadan: Boolean
        get() = this == RAMADAN

    // Whether the category is pantry, pharma or store.
    val isStore: Boolean
        get() = this == PANTRY || this == PHARMA || this == STORE

    // Whether the category key matches the given text.
    // It does not care if the letters are uppercase or lowercase.
    fun matches(other: String?): Boolean =
        category.equals(other, ignoreCase = true)

    companion object {
        // Returns the first category whose key matches the given text, or null.
        fun findByCategory(categoryName: String?): PartnerCategory? {
            // Scans in declaration order, ignoring case, so "Food" gives FOOD, "" gives NONE and
            // "all" gives HOME. A null or unknown key gives null.
            return values().find { it.matches(categoryName) }
        }

        // Finds a category by its enum name.
        // Returns null for a blank name or an unknown one.
        fun findByName(name: String?): PartnerCategory? {
            // valueOf takes the enum constant name, so "FOOD" works but "food" does not. An
            // unknown name throws; the error is logged and null is returned.
            return try {
                if (name.isNullOrBlank()) null else valueOf(name)
            } catch (e: Exception) {
                AppLogger.logError(e)
                null
            }
        }
    }
}
