package app.dravano.extensions

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

/** Sets the text colour from a colour resource. */
fun TextView.applyTextColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Loads [url] into this view with Glide, showing [placeholderResId] until it arrives. */
fun ImageView.loadImage(url: String, @DrawableRes placeholderResId: Int) {
    Glide.with(context).load(url).placeholder(placeholderResId).into(this)
}
