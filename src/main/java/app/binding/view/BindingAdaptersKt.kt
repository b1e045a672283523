/*
 * Binds layout attributes to code for data binding: images from URLs, visibility, top margin, text
 * and strike-through paint. The URL image adapters share one rule. The last requested URL is
 * stored as a view tag under R.id.image_url, so binding the same URL again does not reload, and a
 * new URL clears the old image before loading. A null URL clears the tag and leaves the view blank
 * or showing the holder drawable. Images load through Glide directly or through the
 * loadImageDefaults extension.
 */
package app.binding.view

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.R
import dates.ServerTimeUtils
import executor.CallbackExecutors
import imageoptions.ImageRequestOptions
import app.glide.ImageUrlSignature
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Calendar

object BindingAdapters {

    @JvmStatic
    @BindingAdapter(
        value = [("imageUrl")]
    )
     /**
      * Loads with 10 px rounded corners into a DrawableImageTarget rather than the view itself, so
      * the target decides the scale type for the placeholder and for the final image.
      */
     fun setImageUrl(view: ImageView, imageUrl: String?) {
        imageUrl?.let { url ->
            if (view.getTag(R.id.image_url) == null || view.getTag(R.id.image_url) != url) {
                // Clearing first stops a recycled view from showing the previous item's image
                // while the new one loads.
                view.setImageBitmap(null)
                view.setTag(R.id.image_url, url)
                val requestBuilder = Glide.with(view.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_load_img_placeholder)
                    .error(R.drawable.ic_load_img_placeholder)
                    .transform(RoundedCorners(10))
                    .apply(ImageRequestOptions.DEFAULT_OPTIONS)
                    .signature(ImageUrlSignature(url))
                requestBuilder.into(DrawableImageTarget(view))
            }
        } ?: run {
            // Resetting the tag ensures that a later non-null URL, even the same one as before,
            // loads again.
            view.setTag(R.id.image_url, null)
            view.setImageBitmap(null)
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrlSimple")
     fun setImageUrlSimple(view: ImageView, imageUrl: String?) {
        imageUrl?.let {
            if (view.getTag(R.id.image_url) == null || view.getTag(R.id.image_url) != it) {
                view.setImageBitmap(null)
                view.setTag(R.id.image_url, it)
                view.loadImageDefaults(it, holderDrawableId = R.drawable.ic_load_img_holder)
            }
        } ?: run {
            view.setTag(R.id.image_url, null)
            // Unlike imageUrlOrClear, a null URL shows the holder drawable instead of an empty
            // view.
            view.setImageResource(R.drawable.ic_load_img_holder)
        }
    }

    @JvmStatic
    @BindingAdapter("createdOnDate")
     fun setCreatedOnDate(textView: TextView, timestamp: Double) {
        val calendar = Calendar.getInstance()
        // The Double is truncated to a Long before it is handed to ServerTimeUtils.
        ServerTimeUtils.setTime(calendar, timestamp.toLong())
        val formattedDate = ServerTimeUtils.format(calendar)
        // The date text comes from ServerTimeUtils for the calendar set from the timestamp,
        // prefixed with a fixed "Created on ".
        textView.text = "Created on $formattedDate"
    }

    @JvmStatic
    @BindingAdapter("imageUrlOrClear")
     fun setImageUrlOrClear(view: ImageView, imageUrl: String?) {
        imageUrl?.let {
            if (view.getTag(R.id.image_url) == null || view.getTag(R.id.image_url) != it) {
                view.setImageBitmap(null)
                view.setTag(R.id.image_url, it)
                view.loadImageDefaults(it, holderDrawableId = R.drawable.ic_load_img_holder)
            }
        } ?: run {
            view.setTag(R.id.image_url, null)
            // A null URL leaves the view empty rather than showing a holder.
            view.setImageBitmap(null)
        }
    }

    @JvmStatic
    @BindingAdapter("layout_constraintTop_margin")
     fun setTopMargin(view: View, margin: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).let {
            // The float is truncated toward zero in pixels, so 12.7 becomes 12.
            it.topMargin = margin.toInt()
            // Assigning the params back makes the view request a new layout so the margin takes
            // effect.
            view.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("visibleGone")
     fun setViewVisible(view: View, visible: Boolean) {
        // false gives GONE, so the view takes no space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("srcDrawable")
     fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("setTextOrHide")
     fun setTextOrHide(textView: TextView, text: String?) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the view, while " " is shown.
        if (!TextUtils.isEmpty(text)) {
            textView.apply {
                visibility = View.VISIBLE
                setText(text)
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("invisibleGone")
     fun setViewVisibilityGone(view: View, visibility: Boolean) {
        // Uses the same mapping as visibleGone: false gives GONE, not INVISIBLE.
        view.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visibilityInvisible")
     fun setVisibleOrInvisible(view: View, visibility: Boolean) {
        // INVISIBLE hides the view but keeps its space in the layout.
        view.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter(
        value = [("imageUrl")]
    )
     /**
      * Loads straight into the view with holder drawables and no rounding. A null URL shows the
      * holder drawable.
      */
     fun loadImageGlide(view: ImageView, imageUrl: String?) {
        imageUrl?.let {
            if (view.getTag(R.id.image_url) == null || view.getTag(R.id.image_url) != it) {
                view.setImageBitmap(null)
                view.setTag(R.id.image_url, it)
                Glide.with(view.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_load_img_holder)
                    .error(R.drawable.ic_load_img_holder)
                    .apply(ImageRequestOptions.DEFAULT_OPTIONS)
                    .signature(ImageUrlSignature(it))
                    .into(view)
            }
        } ?: run {
            view.setTag(R.id.image_url, null)
            view.setImageResource(R.drawable.ic_load_img_holder)
        }
    }

     // Text Paint
    @JvmStatic
    @BindingAdapter("strikeThrough")
     fun setStrikeThrough(textView: TextView, isStrike: Boolean) {
        textView.paintFlags = if (isStrike) {
            // OR sets only the strike bit, and AND with its inverse clears only that bit, so other
            // paint flags stay as they were.
            textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
