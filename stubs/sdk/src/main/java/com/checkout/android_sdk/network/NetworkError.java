// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// A tokenisation call that did not reach the payment service (the stand-in makes no call, so it never occurs).
package com.checkout.android_sdk.network;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
