package app.extensions

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/**
 * Sets the bar's range to 0..max and empties it.
 */
fun ProgressBar.initProgress(max: Int) {
    this.max = max
    this.progress = 0
}

/**
 * Moves the bar to progress, animated over durationMs milliseconds.
 */
fun ProgressBar.setProgress(progress: Int, durationMs: Long) {
    ObjectAnimator.ofInt(this, "progress", this.progress, progress.coerceIn(0, max)).apply {
        duration = durationMs
        start()
    }
}
