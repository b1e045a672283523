/*
 * Lists the filter choices for the food listing, starting from ALL.
 */
package com.app.dravano.v2.ui.food;

public enum FoodFilter {
    ALL,
    DELIVERY,
    CUISINES,
    XOOM,
    PRICE,
    RATING,
    TIME
}
