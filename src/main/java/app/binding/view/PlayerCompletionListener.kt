package app.binding.view

import android.media.MediaPlayer

/**
 * Releases [player] once its sound has played to the end, so each one-shot sound frees its
 * player.
 */
class PlayerCompletionListener(private val player: MediaPlayer) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        player.release()
    }
}
