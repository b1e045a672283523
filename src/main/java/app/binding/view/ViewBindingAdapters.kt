package app.binding.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Static view adapters called from Java bindings. setTextOrHide and setVisible do what the
 * adapters of the same name in BindingAdapters do; setMargin sets the top margin in pixels.
 */
object ViewBindingAdapters {

    @JvmStatic
    fun setTextOrHide(textView: TextView, text: String?) {
        BindingAdapters.setTextOrHide(textView, text)
    }

    /** VISIBLE when true, GONE when false. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        BindingAdapters.setViewVisible(view, visible)
    }

    /** The margin comes from a dimension resource, so it is already in pixels. */
    @JvmStatic
    fun setMargin(view: View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin.toInt()
        view.layoutParams = params
    }
}
