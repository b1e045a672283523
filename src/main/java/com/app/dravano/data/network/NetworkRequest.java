/*
 * Empty, non-final base class holding only a constant; subclasses can extend it.
 */
package com.app.dravano.data.network;

public class NetworkRequest {
    public static final int $stable = 0;
}
