/*
 * Two suggestion kinds, each given a code of 0 or 1.
 */
package com.app.dravano.v2.models.store;

public enum SearchSuggestions {
    PRODUCTS(0),
    TEXT(1);

    /**
     * The code is accepted but not stored, so nothing can read it back.
     */
    SearchSuggestions(int code) {}
}
