/*
 * Carries the one required partner category argument for the search suggestions destination and
 * round-trips it through a Bundle under the "partner_category" key. Writing prefers Parcelable and
 * falls back to Serializable. Reading casts the stored value back and throws
 * IllegalArgumentException if the key is absent or holds null.
 */
package app.store.brands

import android.os.Bundle
import android.os.Parcelable
import com.app.dravano.data.enums.PartnerCategory
import java.io.Serializable

/**
 * @param partnerCategory Type of the [PartnerCategory].
 */
public data class StoreSearchSuggestionsFragmentArgs(
  public val partnerCategory: PartnerCategory
) : androidx.navigation.NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the declared class, so it is the same on every call; an enum type
    // satisfies the Serializable test.
    if (Parcelable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
      result.putParcelable("partner_category", this.partnerCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
      result.putSerializable("partner_category", this.partnerCategory as Serializable)
    } else {
      throw UnsupportedOperationException(PartnerCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StoreSearchSuggestionsFragmentArgs {
      // The bundle needs the app's class loader to unmarshal Parcelable classes defined in the
      // app.
      bundle.classLoader = StoreSearchSuggestionsFragmentArgs::class.java.classLoader
      val __partnerCategory : PartnerCategory?
      if (bundle.containsKey("partner_category")) {
        var partnerCategoryTmp : PartnerCategory?
        if (Parcelable::class.java.isAssignableFrom(PartnerCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
          // This cast throws ClassCastException if the key holds something other than a
          // PartnerCategory.
          partnerCategoryTmp = bundle.get("partner_category") as PartnerCategory?
        } else {
          throw UnsupportedOperationException(PartnerCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This catches a key stored with a null value, which containsKey still reports as present.
        if (partnerCategoryTmp == null) {
          throw IllegalArgumentException("Argument \"partner_category\" is marked as non-null but was passed a null value.")
        }
        __partnerCategory = partnerCategoryTmp
      } else {
        // For example, a Bundle built without this key fails here, because no fallback value
        // exists.
        throw IllegalArgumentException("Required argument \"partner_category\" is missing and does not have an android:defaultValue")
      }
      return StoreSearchSuggestionsFragmentArgs(__partnerCategory)
    }
  }
}
