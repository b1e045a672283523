package app.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into this view with Glide's default options.
 */
fun ImageView.loadImageWithGlide(url: String?) {
    Glide.with(context).load(url).into(this)
}
