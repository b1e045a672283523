/*
 * Carries one required PartnerCategory navigation argument and converts it to and from a Bundle
 * under the key "partner_category". toBundle stores it as Parcelable or Serializable, depending on
 * which interface the type implements. fromBundle reads it back and throws
 * IllegalArgumentException when the key is missing or the value is null. Equality and hash code
 * depend only on the category.
 */
package app.store.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.dravano.data.enums.PartnerCategory
import java.io.Serializable

class PartnerCategoryArgs(
  val partnerCategory: PartnerCategory
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
      result.putParcelable("partner_category", this.partnerCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
      // Enum classes implement Serializable through java.lang.Enum, so an enum category is stored
      // here.
      result.putSerializable("partner_category", this.partnerCategory as Serializable)
    } else {
      // Reached only when the type implements neither interface.
      throw UnsupportedOperationException(PartnerCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as PartnerCategoryArgs

    if (partnerCategory != other.partnerCategory) return false

    return true
  }

  override fun hashCode(): Int {
    var result = partnerCategory.hashCode()
    return result
  }

  override fun toString(): String {
    return "StoreRecentSearchFragmentArgs(" +
        "partnerCategory=$partnerCategory" +
        ")"
  }

  @Suppress("CanBeVal", "UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PartnerCategoryArgs {
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes.
      bundle.classLoader = PartnerCategoryArgs::class.java.classLoader
      val __partnerCategory : PartnerCategory?
      if (bundle.containsKey("partner_category")) {
        if (Parcelable::class.java.isAssignableFrom(PartnerCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
          // A single get call reads the value back whichever put call stored it.
          __partnerCategory = bundle.get("partner_category") as PartnerCategory?
        } else {
          throw UnsupportedOperationException(PartnerCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__partnerCategory == null) {
          throw IllegalArgumentException("Argument \"partner_category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"partner_category\" is missing and does not have an android:defaultValue")
      }
      return PartnerCategoryArgs(__partnerCategory)
    }
  }
}
