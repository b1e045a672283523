package app.imageloading

import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions

/** Glide request options with the app's names for the placeholder and error images. */
class ImageLoadOptions : RequestOptions() {

    fun placeholderImage(@DrawableRes resourceId: Int): RequestOptions = placeholder(resourceId)

    fun errorImage(@DrawableRes resourceId: Int): RequestOptions = error(resourceId)
}
