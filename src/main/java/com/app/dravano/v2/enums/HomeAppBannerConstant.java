/*
 * Holds integer codes for kinds of home banner.
 */
package com.app.dravano.v2.enums;

public final class HomeAppBannerConstant {

    public static final HomeAppBannerConstant INSTANCE = new HomeAppBannerConstant();

    public static final int $stable = 0;

    /**
     * The codes used are 2, 4, 5, 6 and 7, with no 1 or 3, so they cannot serve as a contiguous
     * range or an array index.
     */
    public static final int DEEPLINK_BANNER = 7;
    public static final int INFO_MESSAGE_BANNER = 2;
    public static final int VOUCHER_BANNER = 4;
    public static final int PAW_POINT_COMPETITION_BANNER = 5;
    public static final int REFERRAL_COMPETITION_BANNER = 6;

    private HomeAppBannerConstant() {}
}
