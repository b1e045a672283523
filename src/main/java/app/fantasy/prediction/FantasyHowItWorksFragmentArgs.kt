/*
 * Rebuilds the two required URL arguments from a navigation Bundle, refusing any missing or null
 * value with an IllegalArgumentException that names the argument.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavArgs

data class FantasyHowItWorksFragmentArgs(
  val howItWorksUrl: String,
  val faqUrl: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FantasyHowItWorksFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = FantasyHowItWorksFragmentArgs::class.java.classLoader
      val __howItWorksUrl : String?
      if (bundle.containsKey("howItWorksUrl")) {
        // A key that is present but holds null still fails, because both URLs are non-null
        // properties.
        __howItWorksUrl = bundle.getString("howItWorksUrl")
        if (__howItWorksUrl == null) {
          throw IllegalArgumentException("Argument \"howItWorksUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike the boolean in FantasyRewardsFragmentArgs, neither string has a fallback default.
        throw IllegalArgumentException("Required argument \"howItWorksUrl\" is missing and does not have an android:defaultValue")
      }
      val __faqUrl : String?
      if (bundle.containsKey("faqUrl")) {
        __faqUrl = bundle.getString("faqUrl")
        if (__faqUrl == null) {
          throw IllegalArgumentException("Argument \"faqUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faqUrl\" is missing and does not have an android:defaultValue")
      }
      return FantasyHowItWorksFragmentArgs(__howItWorksUrl, __faqUrl)
    }
  }
}
