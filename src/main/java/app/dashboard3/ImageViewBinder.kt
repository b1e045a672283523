package app.dashboard3

import android.widget.ImageView
import app.dravano.extensions.loadImageDefaults

object ImageViewBinder {

    @JvmStatic
    fun bindImage(view: ImageView, request: String, flags: Int, params: ImageView, imageUrl: String, fit: Boolean, crop: Int) {
        // The image is loaded into params, with imageUrl, flags, fit and crop passed through.
        params.loadImageDefaults(imageUrl, flags, fit, crop)
    }
}
