package app.scheduling.ui;

/**
 * Injects the fields of a DeliveryOptionsSheet; the fragment component implements it.
 */
public interface DeliveryOptionsSheetInjector {
    void injectDeliveryOptionsSheet(DeliveryOptionsSheet deliveryOptionsSheet);
}
