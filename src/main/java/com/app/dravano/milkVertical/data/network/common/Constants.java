/*
 * Dairy string constants whose values equal their own names: INTENT_LAST_SUBSCRIPTION at top level
 * and NO_MORE_DELIVERIES in the nested ERROR_TYPES holder, each class exposing one shared
 * instance.
 */
package com.app.dravano.milkVertical.data.network.common;

public final class Constants {

    public static final int $stable = 0;
    public static final String INTENT_LAST_SUBSCRIPTION = "INTENT_LAST_SUBSCRIPTION";

    private Constants() {}

    public static final Constants INSTANCE = new Constants();

    public static final class ERROR_TYPES {

        public static final int $stable = 0;
        public static final String NO_MORE_DELIVERIES = "NO_MORE_DELIVERIES";

        private ERROR_TYPES() {}

        public static final ERROR_TYPES INSTANCE = new ERROR_TYPES();
    }
}
