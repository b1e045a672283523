package app.binding.view

import android.media.MediaPlayer

/**
 * Releases a one-shot sound's [mediaPlayer] once it has finished playing.
 */
class PlayerCompletionListener(private val mediaPlayer: MediaPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        mediaPlayer.release()
    }
}
