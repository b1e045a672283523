package app.checkout.ui;

/**
 * Injects the fields of a CheckoutFragment2; the fragment component implements it.
 */
public interface CheckoutFragment2Injector {
    void injectCheckoutFragment2(CheckoutFragment2 checkoutFragment2);
}
