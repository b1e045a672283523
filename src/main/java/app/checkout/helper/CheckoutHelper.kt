package app.checkout.helper

/**
 * Holder type for CheckoutPaymentFragment.checkoutHelper. The fragment declares the field but no
 * code sets or reads it, so there are no members.
 */
class CheckoutHelper
