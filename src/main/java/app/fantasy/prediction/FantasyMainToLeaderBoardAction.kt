/*
 * Describes navigation from the fantasy main screen to the leaderboard screen with two flags and
 * an id, and compares instances by value across all three arguments.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.dravano.R

class FantasyMainToLeaderBoardAction(
  val isTournamentLeaderboard: Boolean,
  val id: String,
  val isPowerPlay: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_fantasyMainFragment_to_fantasyLeaderBoardFragment

  /**
   * A new Bundle is built on each read; the booleans are stored with putBoolean and the id with
   * putString.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("isTournamentLeaderboard", this.isTournamentLeaderboard)
      result.putString("id", this.id)
      result.putBoolean("isPowerPlay", this.isPowerPlay)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FantasyMainToLeaderBoardAction) return false
    if (isTournamentLeaderboard != other.isTournamentLeaderboard) return false
    if (id != other.id) return false
    if (isPowerPlay != other.isPowerPlay) return false
    return true
  }

  override fun hashCode(): Int {
    // Booleans count as 1 or 0. For example, with true, id "a" (hash 97) and false, the result is
    // 31*1+97=128, then 31*128+0=3968.
    var result = if (isTournamentLeaderboard) 1 else 0
    result = 31 * result + id.hashCode()
    result = 31 * result + (if (isPowerPlay) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ActionFantasyMainFragmentToFantasyLeaderBoardFragment(" +
        "isTournamentLeaderboard=" + isTournamentLeaderboard +
        ", " + "id=" + id +
        ", " + "isPowerPlay=" + isPowerPlay +
        ")"
  }
}
