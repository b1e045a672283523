/*
 * Parses the rewards screen's arguments from a navigation Bundle: three required link strings and
 * an optional flag. Each string must be present and non-null, or parsing stops with an
 * IllegalArgumentException naming that argument; the flag defaults to false when its key is
 * absent.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavArgs

data class FantasyRewardsFragmentArgs(
  val powerplayLink: String,
  val openplayLink: String,
  val matchLink: String,
  val fromMatchDetail: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FantasyRewardsFragmentArgs {
      bundle.classLoader = FantasyRewardsFragmentArgs::class.java.classLoader
      val __powerplayLink : String?
      if (bundle.containsKey("powerplayLink")) {
        // getString returns null for a present key that holds null, and that null is rejected on
        // the next line rather than replaced with a default.
        __powerplayLink = bundle.getString("powerplayLink")
        if (__powerplayLink == null) {
          throw IllegalArgumentException("Argument \"powerplayLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The strings are checked in declaration order, so when several are missing, only the
        // first of them in that order is reported.
        throw IllegalArgumentException("Required argument \"powerplayLink\" is missing and does not have an android:defaultValue")
      }
      val __openplayLink : String?
      if (bundle.containsKey("openplayLink")) {
        __openplayLink = bundle.getString("openplayLink")
        if (__openplayLink == null) {
          throw IllegalArgumentException("Argument \"openplayLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openplayLink\" is missing and does not have an android:defaultValue")
      }
      val __matchLink : String?
      if (bundle.containsKey("matchLink")) {
        __matchLink = bundle.getString("matchLink")
        if (__matchLink == null) {
          throw IllegalArgumentException("Argument \"matchLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"matchLink\" is missing and does not have an android:defaultValue")
      }
      val __fromMatchDetail : Boolean
      // Only fromMatchDetail is optional: a bundle that lacks it yields false, and one that holds
      // true yields true.
      if (bundle.containsKey("fromMatchDetail")) {
        __fromMatchDetail = bundle.getBoolean("fromMatchDetail")
      } else {
        __fromMatchDetail = false
      }
      return FantasyRewardsFragmentArgs(__powerplayLink, __openplayLink, __matchLink, __fromMatchDetail)
    }
  }
}
