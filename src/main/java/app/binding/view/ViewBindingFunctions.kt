package app.binding.view

import android.view.View
import android.widget.ImageView

/**
 * Top-level forms of two view adapters: a visibility switch (VISIBLE or GONE) and the URL image
 * loader as an ImageView extension.
 */
fun setViewVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Loads [url] as BindingAdapters.setImageUrl does; a null URL clears the image. */
fun ImageView.setImageUrl(url: String?) {
    BindingAdapters.setImageUrl(this, url)
}
