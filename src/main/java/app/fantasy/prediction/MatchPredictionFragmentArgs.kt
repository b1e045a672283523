/*
 * Holds the navigation arguments for the match prediction screen and rebuilds them from a Bundle.
 * matchId and tournamentId are required, while the leaderboard and power-play flags default to
 * false.
 */
package app.fantasy.prediction

import android.os.Bundle
import androidx.navigation.NavArgs

data class MatchPredictionFragmentArgs(
    val matchId: String,
    val tournamentId: String,
    val navigateToLeaderboard: Boolean = false,
    val scrollToPowerPlay: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchPredictionFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(MatchPredictionFragmentArgs::class.java.classLoader)
            // Both a missing key and a key stored with a null value throw
            // IllegalArgumentException, so only a non-null String reaches the constructor.
            val __matchId: String?
            if (bundle.containsKey("matchId")) {
                __matchId = bundle.getString("matchId")
                if (__matchId == null) {
                    throw IllegalArgumentException("Argument \"matchId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            }
            // tournamentId follows the same two failure cases as matchId.
            val __tournamentId: String?
            if (bundle.containsKey("tournamentId")) {
                __tournamentId = bundle.getString("tournamentId")
                if (__tournamentId == null) {
                    throw IllegalArgumentException("Argument \"tournamentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tournamentId\" is missing and does not have an android:defaultValue")
            }
            // Each flag falls back to false only when its key is absent. For example, a bundle
            // holding just matchId "m1" and tournamentId "t1" yields (m1, t1, false, false).
            return MatchPredictionFragmentArgs(
                __matchId,
                __tournamentId,
                if (bundle.containsKey("navigateToLeaderboard")) bundle.getBoolean("navigateToLeaderboard") else false,
                if (bundle.containsKey("scrollToPowerPlay")) bundle.getBoolean("scrollToPowerPlay") else false
            )
        }
    }
}
