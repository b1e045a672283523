package com.app.dravano.loyalty.model;

/**
 * It has no fields, so any response body maps to an empty object.
 */
public final class ReferralClaimResponse {
    public static final int $stable = 0;
}
