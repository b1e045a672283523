/*
 * Subscription states with fixed numeric codes: OPEN is 1, COMPLETED 2, CANCELLED 3, read through
 * getStatus.
 */
package com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response;

public enum SubscriptionStatus {
    OPEN(1),
    COMPLETED(2),
    CANCELLED(3);

    private final int status;

    SubscriptionStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
