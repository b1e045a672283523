/*
 * Typed navigation arguments for the top brands screen, read from a Bundle. fromBundle requires
 * both the partner_type string and the is_from_promotions flag. It throws IllegalArgumentException
 * when either is missing or when partner_type is null.
 */
package app.store.brands

import android.os.Bundle
import androidx.navigation.NavArgs
import app.games.ui2.BundleArgHelper

/**
 * equals is generated from both fields and hashCode uses the same two, so equal args hash alike;
 * e.g. partnerType "a" (hash 97) with the flag set gives 97 * 31 + 1 = 3008.
 */
data class TopBrandsFragmentArgs(val partnerType: String, val isFromPromotions: Boolean) : NavArgs {

    // The flag contributes 1 or 0 to the hash
    override fun hashCode(): Int = partnerType.hashCode() * 31 + (if (isFromPromotions) 1 else 0)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopBrandsFragmentArgs {
            // Checks run in order: partner_type present, then non-null, then the flag present; the
            // first failure decides the message.
            if (BundleArgHelper.containsKey(bundle, "bundle", TopBrandsFragmentArgs::class.java, "partner_type")) {
                val partnerType: String? =
                    bundle.getString("partner_type")
                if (partnerType != null) {
                    // The flag has no default, so a bundle without it is rejected even though
                    // getBoolean alone would return false.
                    return if (bundle.containsKey("is_from_promotions")) {
                        val isFromPromotions: Boolean =
                            bundle.getBoolean("is_from_promotions")
                        TopBrandsFragmentArgs(partnerType, isFromPromotions)
                    } else {
                        throw IllegalArgumentException("Required argument \"is_from_promotions\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Argument \"partner_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"partner_type\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
