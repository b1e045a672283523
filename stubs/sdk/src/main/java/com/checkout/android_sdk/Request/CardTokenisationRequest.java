// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// The card data handed to CheckoutAPIClient.generateToken.
package com.checkout.android_sdk.Request;

public class CardTokenisationRequest {
    private final String number;
    private final String name;
    private final String expiryMonth;
    private final String expiryYear;
    private final String cvv;
    private final Object billingAddress;
    private final Object phone;

    /** billingAddress and phone are optional (the app passes null). */
    public CardTokenisationRequest(String number, String name, String expiryMonth, String expiryYear, String cvv,
                                   Object billingAddress, Object phone) {
        this.number = number;
        this.name = name;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.billingAddress = billingAddress;
        this.phone = phone;
    }

    public String getNumber() { return number; }
    public String getName() { return name; }
    public String getExpiryMonth() { return expiryMonth; }
    public String getExpiryYear() { return expiryYear; }
    public String getCvv() { return cvv; }
    public Object getBillingAddress() { return billingAddress; }
    public Object getPhone() { return phone; }
}
