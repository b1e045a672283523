package app.dravano.extensions

import android.view.View
import android.view.animation.TranslateAnimation

/**
 * View helpers called as ViewExtensionsKt.name(view).
 */
object ViewExtensionsKt {

    /**
     * Slides the view down out of sight over 300 ms. The view keeps its visibility; callers hide it.
     */
    @JvmStatic
    fun slideOut(view: View) {
        val animation = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animation.duration = 300L
        view.startAnimation(animation)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.showKeyboard()
    }
}
