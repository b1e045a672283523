package app.callback

import android.content.Context
import android.media.MediaPlayer

import kotlin.jvm.internal.Intrinsics

import app.binding.view.PlayerCompletionListener

object SoundPlayer {
    /**
     * Starts playback, releasing through [PlayerCompletionListener], then requires [context]
     * to be non-null, reporting [paramName] otherwise.
     */
    @JvmStatic
    fun MediaPlayer.playSound(context: Context?, paramName: String) {
        // The check runs after start(), so a null context throws only once playback has begun.
        this.setOnCompletionListener(PlayerCompletionListener(this))
        this.start()
        Intrinsics.checkNotNullParameter(context, paramName)
    }
}
