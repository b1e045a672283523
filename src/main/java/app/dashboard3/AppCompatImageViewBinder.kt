package app.dashboard3

import androidx.appcompat.widget.AppCompatImageView
import app.dravano.extensions.loadImageDefaults

object AppCompatImageViewBinder {

    @JvmStatic
    fun bindImage(view: AppCompatImageView, request: String, flags: Int, params: AppCompatImageView, imageUrl: String, fit: Boolean, crop: Int) {
        // The image is loaded into params, with imageUrl, flags, fit and crop passed through.
        params.loadImageDefaults(imageUrl, flags, fit, crop)
    }
}
