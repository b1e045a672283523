/*
 * An empty response type with no fields, usable where only the call's outcome matters.
 */
package com.app.dravano.v2.models.store;

public final class ProductNotifyResponse {
    public static final int $stable = 0;
}
