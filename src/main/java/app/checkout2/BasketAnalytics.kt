package app.checkout2

import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.order.Basket

/**
 * Basket values that the analytics events carry. Every caller passes the result where the event
 * takes the vendor (partner) id, so the differently named members all give the partner's id.
 */
object BasketHelper {
    fun getVendorId(basket: Basket): String = basket.partner.id.toString()
    fun vendorId(basket: Basket): String = getVendorId(basket)
    fun getTypeLabel(basket: Basket): String = getVendorId(basket)
    fun getBasketNumber(basket: Basket): String = getVendorId(basket)
    fun getBasketKey(basket: Basket): String = getVendorId(basket)
    fun getCategory(basket: Basket): String = getVendorId(basket)
    fun analyticsValue(basket: Basket): String = getVendorId(basket)
    fun toAnalyticsItems(basket: Basket): String = getVendorId(basket)
}

/** The basket's category, from its partner's category name. */
object BasketCategoryResolver {
    fun resolve(basket: Basket, companion: Category.Companion): Category = companion.getType(basket.partner.category)
    fun resolveCategory(basket: Basket, companion: Category.Companion): Category = resolve(basket, companion)
}

/** The discount the basket carries, as the "Discount_Offer" event value. */
object BasketDiscountFormatter {
    fun format(basket: Basket): String = basket.price.totalDiscount.toString()
    fun discount(basket: Basket): String = format(basket)
    fun getDiscountOffer(basket: Basket): String = format(basket)
}
