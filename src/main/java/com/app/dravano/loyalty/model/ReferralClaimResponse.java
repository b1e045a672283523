package com.app.dravano.loyalty.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a referral or streak claim: the balances after the claim and an optional message to
 * show as a toast. Both may be null.
 */
public final class ReferralClaimResponse {
    public static final int $stable = 0;

    @SerializedName("balance")
    private final LatestBalance balance = null;

    @SerializedName("toast_msg")
    private final String toastMsg = null;

    public final LatestBalance getBalance() {
        return this.balance;
    }

    public final String getToastMsg() {
        return this.toastMsg;
    }
}
