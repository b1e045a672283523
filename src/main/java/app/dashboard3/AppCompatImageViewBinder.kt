package app.dashboard3

import androidx.appcompat.widget.AppCompatImageView
import app.dravano.extensions.loadImageDefaults

object AppCompatImageViewBinder {

    /**
     * The decompiled form of params.loadImage(imageUrl, placeholder): view and request name the
     * null-checked receiver, flags is the placeholder drawable, and fit/crop are the unused
     * default-argument slot and mask.
     */
    @JvmStatic
    fun bindImage(view: AppCompatImageView, request: String, flags: Int, params: AppCompatImageView, imageUrl: String, fit: Boolean, crop: Int) {
        params.loadImageDefaults(imageUrl, flags)
    }

    /** The same, under the name some callers use. */
    @JvmStatic
    fun loadImage(view: AppCompatImageView, request: String, flags: Int, params: AppCompatImageView, imageUrl: String, fit: Boolean, crop: Int) =
        bindImage(view, request, flags, params, imageUrl, fit, crop)
}
