package app.tooltip

/** Told when the dimmed overlay around a tooltip balloon is tapped. */
fun interface BalloonDismissListener {
    fun onOverlayClick()
}
