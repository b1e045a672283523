/*
 * Converts a promo type name string into a PromoType constant.
 */
package com.app.dravano.v2.enums

import java.util.Locale

enum class PromoType(val promoType: String) {
    ABSOLUTE("ABSOLUTE"),
    FREE("FREE"),
    CASHBACK("CASHBACK"),
    PERCENTAGE("PERCENTAGE");

    companion object{
        fun getTypeByName(typeName: String?) : PromoType{
            // Upper-casing with Locale.ENGLISH makes "percentage" give PERCENTAGE; null, "FREE"
            // and any unmatched name all give FREE.
            return when (typeName?.uppercase(Locale.ENGLISH)) {
                ABSOLUTE.promoType -> ABSOLUTE
                CASHBACK.promoType -> CASHBACK
                PERCENTAGE.promoType -> PERCENTAGE
                else -> FREE
            }
        }
    }
}
