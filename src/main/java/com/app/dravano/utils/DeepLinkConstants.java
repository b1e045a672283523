/*
 * Fixed key and value strings for navigation and deep link handling, with INSTANCE as the only
 * object. The texts mix styles, including snake case, capitalized words and a hyphenated value, so
 * each must be used exactly as written. Several keys differ only slightly, such as CATEGORY_ID and
 * DEEP_LINK_PARTNER_TYPE.
 */
package com.app.dravano.utils;

public final class DeepLinkConstants {

    public static final DeepLinkConstants INSTANCE = new DeepLinkConstants();

    public static final String CATEGORY_ID = "category_id";
    public static final String BRAND_ID = "brand_id";
    public static final String PROMO_ID = "promo_id";
    public static final String SUB_CATEGORY = "sub_category";
    public static final String SUB_CATEGORY_SLUG = "sub_category_slug";
    public static final String NAVIGATION_TYPE = "Navigation_Type";
    public static final String KEY_DEEP_LINK_OVERWRITE = "area_overwrite";
    public static final String PROMOTIONS = "promotions";
    public static final String FEATURED = "Featured";
    public static final String TOP_BRANDS = "top_brands";
    public static final String PRODUCT_ID = "product_id";
    public static final String FEATURE_CATEGORY = "feature_category";
    public static final String KEY_MATCH_ID = "match_id";
    public static final String KEY_CONTEST_SLUG = "slug";
    /**
     * Uses the plain key "category", which is distinct from CATEGORY_ID's "category_id".
     */
    public static final String DEEP_LINK_PARTNER_TYPE = "category";
    public static final String KEY_CN_NUMBER = "cn_number";
    public static final String KEY_DEEP_LINK_FOOD_TILES = "food-tiles";
    /**
     * This is the only key whose text repeats its own constant name.
     */
    public static final String KEY_IS_PARCEL_VERTICAL_AVAILABLE = "KEY_IS_PARCEL_VERTICAL_AVAILABLE";

    private DeepLinkConstants() {
    }
}
