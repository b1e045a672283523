/*
 * Two kinds of cart: the cart in active use and a saved cart.
 */
package com.app.dravano.checkout.presentation.model;

public enum CheckoutCartType {
    ACTIVE_CART,
    SAVED_CART
}
