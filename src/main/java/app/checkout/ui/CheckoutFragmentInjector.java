package app.checkout.ui;

/**
 * Injects the fields of a CheckoutFragment; the fragment component implements it.
 */
public interface CheckoutFragmentInjector {
    void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
