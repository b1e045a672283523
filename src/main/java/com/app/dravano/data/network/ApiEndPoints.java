/*
 * Holds loyalty endpoint paths for claiming a reward and redeeming points for money, in one
 * instance built during class initialization.
 */
package com.app.dravano.data.network;

public final class ApiEndPoints {

    public static final int $stable = 0;
    public static final ApiEndPoints INSTANCE;

    public static final String CLAIM_REWARD_END_POINT = "/loyalty/v1/claim_reward/";
    public static final String REDEEM_POINTS_END_POINT = "/loyalty/v1/claim_money_reward/";

    private ApiEndPoints() {
    }

    static {
        ApiEndPoints instance = new ApiEndPoints();
        INSTANCE = instance;
    }
}
