/*
 * Shared strings for the pop service: ACTIVE_SERVICE matches the path DravanoPopService posts to,
 * and AUTHORIZATION matches its header name.
 */
package com.app.dravano.data.network.cheetaypop;

public final class DravanoPopConstants {
    public static final int $stable = 0;
    public static final String ACTIVE_SERVICE = "quizes/active";
    public static final String AUTHORIZATION = "Authorization";
    public static final DravanoPopConstants INSTANCE;

    private DravanoPopConstants() {
    }

    static  {
        DravanoPopConstants instance = new DravanoPopConstants();
        INSTANCE = instance;
    }
}
