/*
 * Maps mission kinds to wire strings; Gson reads and writes each constant through its
 * @SerializedName, and getType returns the same string.
 */
package com.app.dravano.v2.enums;

import com.google.gson.annotations.SerializedName;

public enum MissionType {
    /**
     * Constant names differ from wire values, for example GMV is order_amount, so keep the
     * annotation and constructor argument equal.
     */
    @SerializedName("order_amount")
    GMV("order_amount"),

    @SerializedName("category_product_amount")
    CategoryProductAmount("category_product_amount"),

    @SerializedName("max_order_amount")
    MaxOrderAmount("max_order_amount"),

    @SerializedName("high_value_products")
    HighValueProduct("high_value_products"),

    @SerializedName("onboarding_mission")
    OnBoarding("onboarding_mission"),

    @SerializedName("view_pelviren")
    ViewPelviRen("view_pelviren");

    private final String type;

    MissionType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
