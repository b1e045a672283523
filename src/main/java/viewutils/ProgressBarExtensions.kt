package viewutils

import android.animation.ObjectAnimator
import android.widget.ProgressBar

fun ProgressBar.setMaxProgress(max: Int) {
    this.max = max
}

/**
 * Animates the bar from its current value to progress over durationMs milliseconds.
 */
fun ProgressBar.animateProgress(progress: Int, durationMs: Long) {
    ObjectAnimator.ofInt(this, "progress", this.progress, progress).apply {
        duration = durationMs
        start()
    }
}
