/*
 * Holds lowercase snake_case keys for currency types. Matching against incoming data is by exact
 * string, so the spelling and case of each value must agree with what the lists contain.
 */
package com.app.dravano.v2.enums;

/**
 * This object holds the currency type keys which will be received in reward/currency list.
 */
public final class CurrencyKeys {
    public static final CurrencyKeys INSTANCE = new CurrencyKeys();
    public static final int $stable =
            0;

    public static final String PAW_POINTS = "paw_points";
    public static final String TOKENS = "tokens";
    public static final String FLOWERS = "flowers";
    public static final String CANDIES = "candies";
    public static final String HEARTS = "hearts";
    public static final String STAR_CLUSTERS = "star_clusters";
    public static final String SPOTS = "spots";
    /**
     * The constant name is singular, but the key value is plural, diamonds, so compare against the
     * value, not the name.
     */
    public static final String DIAMOND = "diamonds";
    public static final String SILVER_KEYS = "silver_keys";
    public static final String GOLD_KEYS = "gold_keys";
    public static final String GEMS = "gems";
    public static final String CRYSTALS = "crystals";
    public static final String GOLD_STARS = "gold_stars";
    public static final String RUBIES = "rubies";

    private CurrencyKeys() {}
}
