// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// A generated card token (the app reads token).
package com.checkout.android_sdk.Response;

public class CardTokenisationResponse {
    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() { return token; }
}
