/*
 * Formats a basket product as a JSON object, e.g. id 7 and quantity 2 give {"id": 7, "quantity":
 * 2}.
 */
package app.checkout.tasks

import com.app.dravano.v2.models.order.BasketProduct

object ProductJsonMapper : (BasketProduct) -> String {
    override fun invoke(product: BasketProduct): String {
        return "{\"id\": ${product.id}, \"quantity\": ${product.quantity}}"
    }
}
