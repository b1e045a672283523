// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// The environment a CheckoutAPIClient is created for.
package com.checkout.android_sdk.Utils;

public enum Environment {
    SANDBOX,
    LIVE
}
