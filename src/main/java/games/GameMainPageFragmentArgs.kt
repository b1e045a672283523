package games

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of GameMainPageFragment (game_graph): the game to show, 0 when not given.
 */
data class GameMainPageFragmentArgs(val gameId: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("gameId", gameId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameMainPageFragmentArgs {
            bundle.classLoader = GameMainPageFragmentArgs::class.java.classLoader
            return GameMainPageFragmentArgs(if (bundle.containsKey("gameId")) bundle.getInt("gameId") else 0)
        }
    }
}
