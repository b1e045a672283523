/*
 * Rebuilds the leaderboard fragment's three navigation arguments from a Bundle. All three are
 * required: fromBundle throws IllegalArgumentException when a key is absent, or when id is present
 * but null. The data class supplies equality, and hashCode and toString are written out to match
 * field order.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of FantasyLeaderBoardFragment.
 */
data class FantasyLeaderBoardFragmentArgs(
    /**
     * Returns the `isTournamentLeaderboard`
     */
    val isTournamentLeaderboard: Boolean,

    /**
     * Returns the `id`
     */
    val id: String,

    /**
     * Returns the `isPowerPlay`
     */
    val isPowerPlay: Boolean
) : NavArgs {
    override fun hashCode(): Int {
        // The flags count as 1 or 0. For example, true, id hash h and false give (31*1 + h)*31 +
        // 0.
        var result = if (isTournamentLeaderboard) 1 else 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (if (isPowerPlay) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FantasyLeaderBoardFragmentArgs(isTournamentLeaderboard=$isTournamentLeaderboard, id=$id, isPowerPlay=$isPowerPlay)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FantasyLeaderBoardFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = FantasyLeaderBoardFragmentArgs::class.java.classLoader
            val isTournamentLeaderboard: Boolean
            // containsKey is checked first because getBoolean returns false for a missing key.
            // Without it, an absent argument could not be told apart from an explicit false.
            if (bundle.containsKey("isTournamentLeaderboard")) {
                isTournamentLeaderboard = bundle.getBoolean("isTournamentLeaderboard")
            } else {
                throw IllegalArgumentException("Required argument \"isTournamentLeaderboard\" is missing and does not have an android:defaultValue")
            }
            val id: String
            if (bundle.containsKey("id")) {
                // A key can be present yet mapped to null, so getString may still return null
                // here. The elvis operator turns that case into an exception.
                id = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val isPowerPlay: Boolean
            if (bundle.containsKey("isPowerPlay")) {
                isPowerPlay = bundle.getBoolean("isPowerPlay")
            } else {
                throw IllegalArgumentException("Required argument \"isPowerPlay\" is missing and does not have an android:defaultValue")
            }
            return FantasyLeaderBoardFragmentArgs(isTournamentLeaderboard, id, isPowerPlay)
        }
    }
}
