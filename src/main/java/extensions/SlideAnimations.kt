package extensions

import android.view.View
import app.dravano.extensions.hideWithSlideDown
import app.dravano.extensions.showWithSlideUp

/** Slides this view up into sight; does nothing when it is already visible. */
fun View.slideIn() {
    if (visibility != View.VISIBLE) showWithSlideUp()
}

/** Slides this view down out of sight; does nothing when it is already hidden. */
fun View.slideOut() {
    if (visibility == View.VISIBLE) hideWithSlideDown()
}
