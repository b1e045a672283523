/*
 * Stores enums in a Bundle by name under a string key and reads them back through a lookup
 * function, with the partner category kept under "partner_type".
 */
package app.dravano.extensions

import android.os.Bundle
import com.app.dravano.data.enums.PartnerCategory

fun <E : Enum<*>> Bundle.getEnumExtra(name: String, provider: (String) -> E?): E? {
    val enumString = getString(name, null)
    return when {
        // A missing or blank string returns null without calling provider.
        enumString.isNullOrBlank() -> null
        else -> provider(enumString)
    }
}

fun Bundle.getPartnerCategory(): PartnerCategory? = getEnumExtra("partner_type") { PartnerCategory.findByName(it) }

fun Bundle.putPartnerCategory(category: PartnerCategory?): Bundle {
    putEnum("partner_type", category)

    return this
}

fun Bundle.putEnum(name: String, enumValue: Enum<*>?) {
    putString(name, enumValue?.name)
}
