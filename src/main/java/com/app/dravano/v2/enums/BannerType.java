/*
 * Holds one banner type constant, GAMES_BANNER, equal to 28.
 */
package com.app.dravano.v2.enums;

public final class BannerType {
    public static final int $stable = 0;
    public static final BannerType INSTANCE = new BannerType();
    public static final int GAMES_BANNER = 28;

    private BannerType() {}
}
