package app.binding.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A target that does not bind the Drawable to the view, rather sets the drawable directly to view.
 */
 class DrawableImageTarget(private val imageView: ImageView) : CustomTarget<Drawable>() {
    override fun onLoadStarted(placeholder: Drawable?) {
        // The placeholder is center-cropped, but the loaded image uses FIT_XY below, so the two
        // can be framed differently.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageDrawable(placeholder)
    }


    override fun onLoadFailed(placeholder: Drawable?) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageDrawable(placeholder)
    }
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // FIT_XY stretches the loaded image to the view's bounds without keeping its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageDrawable(resource)
    }

    /**
     * Replaces the loaded drawable with the given placeholder when the request is cleared.
     */
    override fun onLoadCleared(errorDrawable: Drawable?) {
        imageView.setImageDrawable(errorDrawable)
    }
}
