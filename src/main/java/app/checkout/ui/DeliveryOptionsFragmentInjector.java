package app.checkout.ui;

/**
 * Injects the fields of a DeliveryOptionsFragment; the fragment component implements it.
 */
public interface DeliveryOptionsFragmentInjector {
    void injectDeliveryOptionsFragment(DeliveryOptionsFragment deliveryOptionsFragment);
}
