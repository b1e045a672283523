/*
 * Navigation arguments for the category screen that carry one required partner type string.
 * Equality, hashing and the text form all depend only on that string, and fromBundle rebuilds the
 * object from a Bundle.
 */
package app.store.brands

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs

class CMartCategoryArgs(val partnerType: String) : NavigationArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CMartCategoryArgs) {
            return false
        }
        if (partnerType != other.partnerType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return partnerType.hashCode()
    }

    override fun toString(): String {
        return "CMartCategoryFragmentArgs(partnerType=" + partnerType + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CMartCategoryArgs {
            // Sets the class loader before reading, so any parcelled values in the bundle can be
            // unmarshalled.
            bundle.setClassLoader(CMartCategoryArgs::class.java.classLoader)
            // A missing key and a key that is present but null are rejected with separate
            // messages. An empty string is accepted.
            if (!bundle.containsKey("partner_type")) {
                throw IllegalArgumentException("Required argument \"partner_type\" is missing and does not have an android:defaultValue")
            }
            val string = bundle.getString("partner_type")
                ?: throw IllegalArgumentException("Argument \"partner_type\" is marked as non-null but was passed a null value.")
            return CMartCategoryArgs(string)
        }
    }
}
