/*
 * Kinds of collectable read from JSON; Gson maps the string in each SerializedName annotation to
 * its constant, and each constant also keeps that string.
 */
package com.app.dravano.pelviren.data.model.common;

import com.google.gson.annotations.SerializedName;

public enum CollectableType {
    @SerializedName("vip_diamond")
    VIP_LEVEL_DIAMOND("vip_diamond"),
    @SerializedName("vip_mix")
    VIP_MIX("vip_mix"),
    @SerializedName("incomplete_profile")
    INCOMPLETE_PROFILE("incomplete_profile"),
    @SerializedName("cash_convertor")
    CASH_CONVERTOR("cash_convertor"),
    @SerializedName("gift_box")
    DAILY_GIFT_BOX("gift_box"),
    @SerializedName("daily_loot")
    DAILY_LOOT("daily_loot");

    /**
     * Holds the same string as the constant's SerializedName, so getTitle gives the JSON name; for
     * example, DAILY_GIFT_BOX gives gift_box.
     */
    private final String title;

    private CollectableType(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
