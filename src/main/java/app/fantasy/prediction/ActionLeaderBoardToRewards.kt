/*
 * Describes one navigation action to the rewards destination. It carries three link strings and a
 * flag from the leaderboard, and writes all four into a Bundle under fixed keys. Equality and
 * hashing cover every field, so two actions with the same values count as equal.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.dravano.R

data class ActionLeaderBoardToRewards(

    val powerplayLink: String,
    val openplayLink: String,
    val matchLink: String,
    val fromMatchDetail: Boolean
) : NavDirections {

    /**
     * The id comes from generated resources and tells the navigation graph which action to follow.
     */
    override val actionId: Int =
        R.id.action_fantasyLeaderBoardFragment_to_fantasyRewardsFragment

    /**
     * A getter, so each read builds a new Bundle. The receiving side must read these same key
     * strings.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("powerplayLink", powerplayLink)
            result.putString("openplayLink", openplayLink)
            result.putString("matchLink", matchLink)
            result.putBoolean("fromMatchDetail", fromMatchDetail)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLeaderBoardToRewards) return false
        return powerplayLink == other.powerplayLink &&
            openplayLink == other.openplayLink &&
            matchLink == other.matchLink &&
            fromMatchDetail == other.fromMatchDetail
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and the flag adds 1 or 0. For
     * example, ((h1*31 + h2)*31 + h3)*31 + 1 when fromMatchDetail is true.
     */
    override fun hashCode(): Int {
        var result = powerplayLink.hashCode()
        result = 31 * result + openplayLink.hashCode()
        result = 31 * result + matchLink.hashCode()
        result = 31 * result + (if (fromMatchDetail) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionFantasyLeaderBoardFragmentToFantasyRewardsFragment(" +
            "powerplayLink=$powerplayLink, openplayLink=$openplayLink, " +
            "matchLink=$matchLink, fromMatchDetail=$fromMatchDetail)"
    }
}
