/*
 * Four pricing modes: price only, price with info, discount only, and discounted price.
 */
package app.order.adapter;

public enum PricingMode {
    PRICE_ONLY, PRICE_ONLY_INFO, DISCOUNT_ONLY, DISCOUNTED_PRICE
}
