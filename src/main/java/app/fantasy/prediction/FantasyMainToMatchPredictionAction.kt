/*
 * Describes navigation from the fantasy main screen to the match prediction screen, carrying match
 * and tournament ids plus two flags. equals, hashCode and toString all cover the same four
 * arguments, and the arguments getter builds a new Bundle with matching keys on each read.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.dravano.R

class FantasyMainToMatchPredictionAction(
  val matchId: String,
  val tournamentId: String,
  val navigateToLeaderboard: Boolean,
  val scrollToPowerPlay: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_fantasyMainFragment_to_matchPredictionFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("matchId", this.matchId)
      result.putString("tournamentId", this.tournamentId)
      result.putBoolean("navigateToLeaderboard", this.navigateToLeaderboard)
      result.putBoolean("scrollToPowerPlay", this.scrollToPowerPlay)
      return result
    }

  /**
   * Checks identity first, then type, then each argument in declaration order, stopping at the
   * first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FantasyMainToMatchPredictionAction) return false
    if (matchId != other.matchId) return false
    if (tournamentId != other.tournamentId) return false
    if (navigateToLeaderboard != other.navigateToLeaderboard) return false
    if (scrollToPowerPlay != other.scrollToPowerPlay) return false
    return true
  }

  override fun hashCode(): Int {
    var result = matchId.hashCode()
    result = 31 * result + tournamentId.hashCode()
    // Flags add 1 or 0, so actions that differ only in scrollToPowerPlay hash exactly 1 apart, and
    // actions that differ only in navigateToLeaderboard hash 31 apart.
    result = 31 * result + (if (navigateToLeaderboard) 1 else 0)
    result = 31 * result + (if (scrollToPowerPlay) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ActionFantasyMainFragmentToMatchPredictionFragment(" + "matchId=" + matchId + ", " +
        "tournamentId=" + tournamentId + ", " + "navigateToLeaderboard=" + navigateToLeaderboard +
        ", " + "scrollToPowerPlay=" + scrollToPowerPlay + ")"
  }
}
