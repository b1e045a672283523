package app.pelviren.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates a layout with the parent's LayoutInflater into the given root, and throws a
 * NullPointerException built from the message if inflation returns null.
 */
object ViewInflater {
    @JvmStatic
    fun inflateView(
        parent: ViewGroup,
        layoutId: Int,
        root: ViewGroup?,
        attachToParent: Boolean,
        message: String
    ): View {
        val view: View? = LayoutInflater.from(parent.context).inflate(
            layoutId,
            root,
            attachToParent
        )
        return view ?: throw NullPointerException("$message must not be null")
    }
}
