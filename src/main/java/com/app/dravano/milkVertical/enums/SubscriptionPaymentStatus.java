/*
 * Subscription payment states, each with a fixed integer code from 1 to 4 that getValue returns.
 */
package com.app.dravano.milkVertical.enums;

public enum SubscriptionPaymentStatus {
    PENDING(1),
    FORWARDED_TO_CAPTURE(2),
    CAPTURED(3),
    FAILED(4);

    private final int value;

    SubscriptionPaymentStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
