/*
 * API reply pairing the success flag and message held by APIResponse with one Order, which getData
 * returns unchanged.
 */
package com.app.dravano.data.network;

import com.app.dravano.data.bo.Order;

public final class ActiveOrderResponse extends APIResponse {
    public static final int $stable = 8;
    private final Order data;

    public ActiveOrderResponse(boolean success, String message, Order data) {
        super(success, message);
        this.data = data;
    }

    public final Order getData() {
        return this.data;
    }
}
