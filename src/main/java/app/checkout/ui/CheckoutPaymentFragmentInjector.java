package app.checkout.ui;

/**
 * Injects the fields of a CheckoutPaymentFragment; the fragment component implements it.
 */
public interface CheckoutPaymentFragmentInjector {
    void injectCheckoutPaymentFragment(CheckoutPaymentFragment checkoutPaymentFragment);
}
