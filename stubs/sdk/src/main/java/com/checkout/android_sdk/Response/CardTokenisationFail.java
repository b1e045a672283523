// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// A refused tokenisation: the error codes (e.g. "card_number_invalid") that the app shows.
package com.checkout.android_sdk.Response;

public class CardTokenisationFail {
    private final String errorType;
    private final String[] errorCodes;

    public CardTokenisationFail(String errorType, String[] errorCodes) {
        this.errorType = errorType;
        this.errorCodes = errorCodes;
    }

    public String getErrorType() { return errorType; }
    public String[] getErrorCodes() { return errorCodes; }
}
