/*
 * Describes navigation from the fantasy main screen to the rewards screen, carrying three link
 * strings and a fromMatchDetail flag. Its Bundle keys are the ones
 * FantasyRewardsFragmentArgs.fromBundle reads, so that parser can read back what this getter
 * writes.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.dravano.R

class FantasyMainToRewardsAction(
  val powerplayLink: String,
  val openplayLink: String,
  val matchLink: String,
  val fromMatchDetail: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_fantasyMainFragment_to_fantasyRewardsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Every key is written, although on the reading side only fromMatchDetail may be absent.
      result.putString("powerplayLink", this.powerplayLink)
      result.putString("openplayLink", this.openplayLink)
      result.putString("matchLink", this.matchLink)
      result.putBoolean("fromMatchDetail", this.fromMatchDetail)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FantasyMainToRewardsAction) return false
    if (powerplayLink != other.powerplayLink) return false
    if (openplayLink != other.openplayLink) return false
    if (matchLink != other.matchLink) return false
    if (fromMatchDetail != other.fromMatchDetail) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash folds the three links in order, then the flag as 1 or 0, multiplying the running
    // value by 31 at each step.
    var result = powerplayLink.hashCode()
    result = 31 * result + openplayLink.hashCode()
    result = 31 * result + matchLink.hashCode()
    result = 31 * result + (if (fromMatchDetail) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ActionFantasyMainFragmentToFantasyRewardsFragment(" +
        "powerplayLink=" + powerplayLink +
        ", " + "openplayLink=" + openplayLink +
        ", " + "matchLink=" + matchLink +
        ", " + "fromMatchDetail=" + fromMatchDetail +
        ")"
  }
}
