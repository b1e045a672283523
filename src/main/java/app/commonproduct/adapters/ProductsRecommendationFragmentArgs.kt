/*
 * Builds the typed navigation arguments for the recommendations screen from a Bundle. partnerSlug
 * and productId are optional and have fallbacks. partnerCategory is required and must be non-null.
 * Any rule broken makes fromBundle throw, so it never returns a partly filled object.
 */
package app.commonproduct.adapters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.dravano.data.enums.PartnerCategory
import java.io.Serializable
import app.games.ui2.BundleArgHelper

data class ProductsRecommendationFragmentArgs(
    val partnerCategory: PartnerCategory,
    val partnerSlug: String,
    val productId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsRecommendationFragmentArgs {
            val partnerSlug: String

            if (BundleArgHelper.containsKey(
                    bundle,
                    "bundle",
                    ProductsRecommendationFragmentArgs::class.java,
                    "partnerSlug"
                )
            ) {
                // A key that is present but holds null is rejected, rather than falling back to
                // the default.
                partnerSlug = bundle.getString("partnerSlug")
                    ?: throw IllegalArgumentException("Argument \"partnerSlug\" is marked as non-null but was passed a null value.")
            } else {
                partnerSlug = "slug"
            }

            // Without this check, getInt would return 0 for a missing key, which could not be told
            // apart from a real id 0. A missing productId becomes -1.
            val productId = if (bundle.containsKey("productId")) {
                bundle.getInt("productId")
            } else {
                -1
            }

            if (!bundle.containsKey("partnerCategory")) {
                throw IllegalArgumentException("Required argument \"partnerCategory\" is missing and does not have an android:defaultValue")
            }

            // Both branches read the same value with the same cast. The type check only decides
            // whether the read is allowed at all; otherwise it throws
            // UnsupportedOperationException.
            val partnerCategory: PartnerCategory? = if (Parcelable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
                bundle.get("partnerCategory") as PartnerCategory?
            } else if (Serializable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
                bundle.get("partnerCategory") as PartnerCategory?
            } else {
                throw UnsupportedOperationException(PartnerCategory::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Reached when the key exists but holds null.
            if (partnerCategory == null) {
                throw IllegalArgumentException("Argument \"partnerCategory\" is marked as non-null but was passed a null value.")
            }

            return ProductsRecommendationFragmentArgs(
                partnerCategory,
                partnerSlug,
                productId
            )
        }
    }
}
