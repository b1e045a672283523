/*
 * Kinds of tour that Gson reads from JSON, each matched to the exact string in its SerializedName
 * annotation. The constants carry no fields, so that string exists only in the annotation and is
 * not available at run time through a getter.
 */
package com.app.dravano.pelviren.data.model.response;

import com.google.gson.annotations.SerializedName;

public enum PelviRenTourType {
    /**
     * homepage is also a PelviRenTourStepType JSON name, but the two enums are separate.
     */
    @SerializedName("homepage")
    HOME_PAGE,
    @SerializedName("pelviren_listing")
    PELVIREN_LISTING,
    @SerializedName("convert_to_cash")
    CONVERT_TO_CASH,
    @SerializedName("reward_bazaar")
    REWARD_BAZAAR,
    @SerializedName("discount_center")
    DISCOUNT_CENTER,
    @SerializedName("vip_profile")
    VIP_PROFILE,
    @SerializedName("vip_treats")
    VIP_TREATS,
    @SerializedName("missions")
    MISSION,
    /**
     * Matched as a whole string, so missions_claim maps here and never to MISSION.
     */
    @SerializedName("missions_claim")
    MISSIONS_CLAIM,
    @SerializedName("missions_claim_done")
    MISSIONS_CLAIM_DONE,
    @SerializedName("daily_wins")
    DAILY_WINS,
    @SerializedName("daily_wins_claim")
    DAILY_WINS_CLAIM,
    @SerializedName("daily_wins_claim_done")
    DAILY_WINS_CLAIM_DONE,
    @SerializedName("chests")
    CHESTS,
    /**
     * Has no SerializedName, so Gson reads and writes it by its constant name, CHESTS_OPEN.
     */
    CHESTS_OPEN,
    @SerializedName("referral_share")
    REFERRAL_SHARE,
    @SerializedName("referral_earnings")
    REFERRAL_EARNING,
    @SerializedName("referral_earnings_option")
    REFERRAL_EARNING_OPTION,
    @SerializedName("games")
    GAMES,
    @SerializedName("exchange_center")
    EXCHANGE_CENTER,
    @SerializedName("daily_loot")
    DAILY_LOOT
}
