/*
 * Reward claim states, each carrying a fixed integer code from 1 to 3 that getStatus returns.
 */
package com.app.dravano.lanberix.data.model;

public enum ParcelRewardClaimStatus {

    CLAIMABLE(1), CLAIMED(2), INCOMPLETE(3);

    private final int status;

    ParcelRewardClaimStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }
}
