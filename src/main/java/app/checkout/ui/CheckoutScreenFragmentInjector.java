package app.checkout.ui;

/**
 * Injects the fields of a CheckoutScreenFragment; the fragment component implements it.
 */
public interface CheckoutScreenFragmentInjector {
    void injectCheckoutScreenFragment(CheckoutScreenFragment checkoutScreenFragment);
}
