/*
 * Steps of a tour that Gson reads from JSON by the string in each SerializedName annotation; the
 * strings must match exactly, including the ampersands in two of them.
 */
package com.app.dravano.pelviren.data.model.response;

import com.google.gson.annotations.SerializedName;

public enum PelviRenTourStepType {
    @SerializedName("homepage")
    HOME_PAGE,
    @SerializedName("currency_info")
    CURRENCY_INFO,
    @SerializedName("rewards")
    REWARD,
    @SerializedName("paw_points_&_vouchers")
    PAW_POINTS_VOUCHERS,
    @SerializedName("rubies_&_crystals")
    RUBIES_CRYSTAL,
    @SerializedName("vip_section")
    VIP_SECTION,
    @SerializedName("missions")
    MISSIONS,
    @SerializedName("milestone")
    MILESTONE,
    @SerializedName("chest_listing")
    CHEST_LIST,
    @SerializedName("chest_claim")
    CHEST_CLAIM
}
