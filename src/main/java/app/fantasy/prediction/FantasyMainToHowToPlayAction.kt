/*
 * Describes navigation from the fantasy main screen to the how-to-play screen, carrying two URL
 * strings. The arguments getter builds a fresh Bundle on every read, under the same keys that
 * FantasyHowItWorksFragmentArgs.fromBundle reads.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.dravano.R

class FantasyMainToHowToPlayAction(
  val howItWorksUrl: String,
  val faqUrl: String
) : NavDirections {
  override val actionId: Int = R.id.action_fantasyMainFragment_to_fantasyHowToPlayFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("howItWorksUrl", this.howItWorksUrl)
      result.putString("faqUrl", this.faqUrl)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FantasyMainToHowToPlayAction) return false
    if (howItWorksUrl != other.howItWorksUrl) return false
    if (faqUrl != other.faqUrl) return false
    return true
  }

  override fun hashCode(): Int {
    // Equality compares both URLs, and the hash folds both of them with the usual multiply-by-31
    // step so that it stays consistent with equals.
    var result = howItWorksUrl.hashCode()
    result = 31 * result + faqUrl.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionFantasyMainFragmentToFantasyHowToPlayFragment(" + "howItWorksUrl=" + howItWorksUrl +
        ", " + "faqUrl=" + faqUrl + ")"
  }
}
