package com.app.dravano.v2.enums;

/**
 * Enum Class to set priority of app banner.
 */
public enum AppBannerType {
    ACTIVE_ORDER(1),
    SIGN_UP_BANNER(2),
    RAIN_ORDER_DELAYED(3),
    APP_UPDATE(4),
    VOUCHER_BANNER(5),
    /**
     * DRAVANO_POP and DEEPLINK share priority 6, so sorting by priority alone cannot order them.
     */
    DRAVANO_POP(6), DEEPLINK(6),
    PAW_POINT_COMPETITION(7),
    REFERRAL_COMPETITION(8);

    private final int priority;

    AppBannerType(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }
}
