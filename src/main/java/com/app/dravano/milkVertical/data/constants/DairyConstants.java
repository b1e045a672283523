/*
 * Dairy constant holder; PAYMENT_HISTORY_TYPE is the integer 1, shared through one instance.
 */
package com.app.dravano.milkVertical.data.constants;

public final class DairyConstants {

    public static final int $stable = 0;
    public static final int PAYMENT_HISTORY_TYPE = 1;

    private DairyConstants() {}

    public static final DairyConstants INSTANCE = new DairyConstants();
}
