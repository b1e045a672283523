package com.app.dravano.application;

public enum AppVariant {
    /**
     * value differs from ordinal: DRAVANO is 2 but has ordinal 0.
     */
    DRAVANO(2),
    SELF(1);

    private final int value;

    AppVariant(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
