/*
 * Handles a game picked from the list. It first dismisses the fragment's dialog, then opens
 * ScratchAndWinActivity for the "scratch-and-win" slug. Any other game with an id is tracked as a
 * "Game_Tapped" event and started in GameActivity through the fragment's gameLauncher, so its
 * result reaches that launcher's callback. The position argument is unused.
 */
package app.games.ui2

import android.content.Intent
import app.analytics.EventsManager
import app.pelviren.ui.launchActivity
import com.app.dravano.pelviren.data.model.common.Games
import com.app.dravano.pelviren.ui.games.activity.GameActivity
import com.app.dravano.pelviren.ui.games.activity.ScratchAndWinActivity

class GameSelectedFunction(private val receiver: BackPressFragment): (Games, Int) -> Unit {
        override fun invoke(games: Games, position: Int){
            receiver.run {
                dialog?.dismiss()
                if (games.slug == "scratch-and-win") {
                    requireContext().launchActivity(ScratchAndWinActivity::class.java)
                } else {
                    // A game with a null id produces no event and no launch.
                    games.id?.run {
                        val gameId: Int = games.id!!.toInt()
                        val eventsManager = EventsManager.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        eventsManager.trackGameEvent(
                            "Game_Tapped", games.id as Int,
                            games.slug ?: "", ""
                        )
                        val intent = Intent(requireContext(), GameActivity::class.java)
                        intent.putExtra("game_id", gameId)
                        // A null slug is sent as an empty string, both here and in the tracked
                        // event.
                        intent.putExtra("game_slug", games.slug ?: "")
                        gameLauncher.launch(intent, null)
                    }
            }
        }
    }
}
