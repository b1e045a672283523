/*
 * Holds the navigation arguments for the store search screen: one required string, partner_type.
 * fromBundle reads it from a Bundle and throws when it is missing or null.
 */
package app.store.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreSearchFragmentArgs(
    val partnerType: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreSearchFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = StoreSearchFragmentArgs::class.java.classLoader
            val _partnerType: String?
            if (bundle.containsKey("partner_type")) {
                _partnerType = bundle.getString("partner_type")
                if (_partnerType == null) {
                    throw IllegalArgumentException("Argument \"partner_type\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"partner_type\" is missing and does not have an android:defaultValue")
            }
            return StoreSearchFragmentArgs(_partnerType)
        }
    }
}
