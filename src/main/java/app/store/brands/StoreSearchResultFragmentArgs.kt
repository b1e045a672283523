/*
 * Holds the single required partner category argument for the search results destination. It
 * converts that argument to and from a Bundle under the "partner_category" key. toBundle stores it
 * as a Parcelable when the class allows that, and as a Serializable otherwise. fromBundle reads it
 * back and throws IllegalArgumentException when the key is missing or its value is null.
 */
package app.store.brands

import android.os.Bundle
import android.os.Parcelable
import com.app.dravano.data.enums.PartnerCategory
import java.io.Serializable

/**
 * @param partnerCategory Type of the [PartnerCategory].
 */
public data class StoreSearchResultFragmentArgs(
  public val partnerCategory: PartnerCategory
) : androidx.navigation.NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the value, so every call takes the same branch; an enum type
    // passes the Serializable test.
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
    public fun fromBundle(bundle: Bundle): StoreSearchResultFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes when
      // the value is read.
      bundle.classLoader = StoreSearchResultFragmentArgs::class.java.classLoader
      val __partnerCategory : PartnerCategory?
      if (bundle.containsKey("partner_category")) {
        var partnerCategoryTmp : PartnerCategory?
        if (Parcelable::class.java.isAssignableFrom(PartnerCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
          // A value of another type stored under this key throws ClassCastException here.
          partnerCategoryTmp = bundle.get("partner_category") as PartnerCategory?
        } else {
          throw UnsupportedOperationException(PartnerCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value, as after putSerializable("partner_category",
        // null), fails here rather than at the missing-key error.
        if (partnerCategoryTmp == null) {
          throw IllegalArgumentException("Argument \"partner_category\" is marked as non-null but was passed a null value.")
        }
        __partnerCategory = partnerCategoryTmp
      } else {
        // For example, an empty Bundle ends here, since this argument has no fallback value.
        throw IllegalArgumentException("Required argument \"partner_category\" is missing and does not have an android:defaultValue")
      }
      return StoreSearchResultFragmentArgs(__partnerCategory)
    }
  }
}
