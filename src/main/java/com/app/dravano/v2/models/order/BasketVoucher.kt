/*
 * Describes a basket voucher with its code, name, raw type text and optional product.
 */
package com.app.dravano.v2.models.order

import com.app.dravano.v2.enums.PromoType
import com.app.dravano.v2.models.store.Product
import java.io.Serializable

data class BasketVoucher(
    var code: String = "",
    var name: String = "",
    val type: String?,
    val product: Product?
) : Serializable {

    /**
     * Recomputed on every read by passing the raw type, which may be null, to
     * PromoType.getTypeByName.
     */
    val promoType: PromoType get() = PromoType.getTypeByName(type)
}
