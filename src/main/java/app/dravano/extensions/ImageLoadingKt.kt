package app.dravano.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.app.dravano.R
import com.bumptech.glide.Glide

/**
 * Loads an image URL into this view with Glide, showing a placeholder while it loads and when the
 * URL is null, empty or fails. The placeholder is the first one given of holderDrawableId,
 * placeholder, defaultDrawable and defaultId (the names differ between screens), else the app's
 * generic image holder; errorPlaceHolder, when given, replaces it for a failed load only.
 */
fun ImageView.loadImageDefaults(
    url: String?,
    @DrawableRes holderDrawableId: Int? = null,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes defaultDrawable: Int? = null,
    @DrawableRes defaultId: Int? = null,
    @DrawableRes errorPlaceHolder: Int? = null
) {
    val holder = holderDrawableId ?: placeholder ?: defaultDrawable ?: defaultId
        ?: R.drawable.ic_load_img_holder
    if (url.isNullOrEmpty()) {
        Glide.with(context).clear(this)
        setImageResource(holder)
        return
    }
    Glide.with(context)
        .load(url)
        .placeholder(holder)
        .error(errorPlaceHolder ?: holder)
        .into(this)
}
