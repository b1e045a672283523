/*
 * Five steps the checkout widget can be in, all declared on one line.
 */
package com.app.dravano.checkout.presentation.ui.view.widget;

public enum CheckoutWidgetStep {
    CHECKOUT, ACTIVE_CART, SAVED_CART, EMPTY_CART, SAVE_CART_DETAILS
}
