/*
 * Lists content kinds; isDeal picks out the three DEALS_ constants.
 */
package com.app.dravano.v2.models.food;

import kotlin.collections.CollectionsKt;

public enum FoodType {
    DEALS_RESTAURANT,
    DEALS_PANTRY,
    DEALS_PHARMA,

    ALL_RESTAURANT,
    SEARCH_RESTAURANTS,
    FAVOURITES_RESTAURANTS,
    PARTNER_FOOD_TILES,
    BANNERS,
    ALL_STORES,
    PARTNERS,
    SEARCH_PANTRIES,
    ALL_PHARMACIES,
    SEARCH_PHARMAS,
    FILTERS;

    /**
     * Builds a new three-item list on each call and tests membership: DEALS_PANTRY gives true,
     * ALL_STORES false.
     */
    public final boolean isDeal() {
        return CollectionsKt.listOf(new FoodType[]{FoodType.DEALS_RESTAURANT, FoodType.DEALS_PANTRY, FoodType.DEALS_PHARMA}).contains(this);
    }
}
