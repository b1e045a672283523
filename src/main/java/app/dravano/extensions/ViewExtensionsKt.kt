/*
 * Extension functions and data-binding adapters for Android views: Glide image loading,
 * dp-to-pixel conversion, keyboard control, click wiring, text-field helpers, outlines, shadows
 * and slide animations. Each function acts directly on its receiver and keeps no state beyond the
 * listeners, outline providers and drag callbacks it installs.
 */
package app.dravano.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Scroller
import android.widget.TextView

import androidx.annotation.AnimRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.app.dravano.application.Constants
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.utils.SafeClickListener
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import app.binding.view.CounterViewModel
import utils.DimensionUtils
import com.bumptech.glide.request.RequestListener as GlideRequestListener
import imageoptions.ImageRequestOptions
import logging.AppLogger

/**
 * Uses Glide's GIF pipeline when the URL ends in ".gif", compared case-insensitively, so "A.GIF"
 * also animates; other URLs load as ordinary drawables. centerCrop chooses between the two shared
 * option sets, and the placeholder is applied only when an id is given.
 */
fun ImageView.loadGifOrImage(url: String, @DrawableRes placeholderResId: Int? = null, centerCrop: Boolean = false) {
    if (url.lowercase().endsWith(".gif")) {
        Glide.with(this.context).asGif().load(url).apply(if (centerCrop) ImageRequestOptions.cropOptions else ImageRequestOptions.fitOptions)
            .also {
                if (placeholderResId != null) it.placeholder(placeholderResId)
            }
            .into(this)
    } else {
        Glide.with(this.context).load(url).apply(if (centerCrop) ImageRequestOptions.cropOptions else ImageRequestOptions.fitOptions)
            .also {
                if (placeholderResId != null) it.placeholder(placeholderResId)
            }.into(this)
    }
}

/**
 * Follows the non-GIF path of loadGifOrImage but attaches the caller's listener for load results;
 * GIF URLs get no special handling here.
 */
fun ImageView.loadImageWithListener(url: String, @DrawableRes placeholderResId: Int?, centerCrop: Boolean = false, glideRequestListener: GlideRequestListener<Drawable>) {
    Glide.with(this.context).load(url).listener(glideRequestListener)
        .apply(if (centerCrop) ImageRequestOptions.cropOptions else ImageRequestOptions.fitOptions)
        .also {
            if (placeholderResId != null) it.placeholder(placeholderResId)
        }.into(this)

}

/**
 * Converts dp using the display density and truncates toward zero: at density 2.75, 10 dp gives
 * 27.5, which becomes 27.
 */
fun View.dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    this.context.resources.displayMetrics
).toInt()

/**
 * Treats the value as dp, like dpToPx, but keeps the fractional result.
 */
fun View.dimenToPx(dp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    this.resources.displayMetrics
)

fun View.resolveThemeColor(@AttrRes resourceID: Int) = DimensionUtils.resolveColor(context, resourceID)

fun View.dimension(@DimenRes dimenResId: Int): Int = this.resources.getDimensionPixelSize(dimenResId)

/**
 * Does nothing if the input method service is unavailable; the window token selects the window
 * whose keyboard is hidden.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
        hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
        showSoftInput(this@showKeyboard, 0)
    }
}

/**
 * Attaches one listener to each view the Group references, found by id from the root view, so the
 * listener receives the actual clicked child.
 */
fun Group.setGroupClickListener(listener: (View) -> Unit) {
    for (id in this.referencedIds) {
        rootView.findViewById<View>(id).setOnClickListener { listener(it) }
    }
}

/**
 * Turns on wrapping with unlimited lines; when scrollable, a Scroller and ScrollingMovementMethod
 * let the text scroll vertically inside the field.
 */
fun EditText.setScrollableText(isScrollable: Boolean = true) {
    setHorizontallyScrolling(false)
    maxLines = Integer.MAX_VALUE
    if (isScrollable) {
        setScroller(Scroller(context))
        isVerticalScrollBarEnabled = true
        movementMethod = ScrollingMovementMethod()
    } else {
        isVerticalScrollBarEnabled = false
    }
}

/**
 * Places the cursor after the last character; empty text is skipped, and any exception is logged
 * rather than thrown.
 */
fun EditText.moveCursorToEnd() {
    try {
        val end = this.text.toString().length
        if (end > 0) {
            this.setSelection(end)
        }
    } catch (ex: Exception) {
        AppLogger.logException(ex)
    }
}

fun View.observeClicks(
    lifecycleOwner: LifecycleOwner,
    loadingState: LiveData<Constants.LoadingState>?,
    onClick: (View) -> Unit
) {
    // Routes clicks through a CounterViewModel built from the lifecycle owner and loading state;
    // the lambda always returns true after calling onClick.
    this.setOnClickListener(CounterViewModel(lifecycleOwner, loadingState) { _, clicked -> onClick(clicked);true })
}

@BindingAdapter(value = ["safeOnClick"])
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    this.setOnClickListener(SafeClickListener { onSafeClick(it) })
}

/**
 * Stretches the prefix view to its parent's height and centres it, so the prefix lines up
 * vertically with the typed text.
 */
fun TextInputLayout.centerPrefixText() {
    val view = prefixTextView
    val params = view.layoutParams
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    view.layoutParams = params
    view.gravity = Gravity.CENTER
}

/**
 * Concatenates prefix and typed text, treating either as empty when null: prefix "$" and text "12"
 * give "$12".
 */
val TextInputLayout.prefixedText: String
    get() {
        var output = ""
        output += "${this.prefixText ?: ""}${this.editText?.text ?: ""}"
        return output
    }

fun View.startAnimationRes(@AnimRes animationResId: Int) {
    startAnimation(AnimationUtils.loadAnimation(this.context, animationResId))
}

/**
 * Shadow colours exist only from API 28; on older versions the call does nothing.
 */
fun View.setShadowColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this.outlineAmbientShadowColor = color
        this.outlineSpotShadowColor = color
    }
}

fun TextView.setStartDrawableRes(@DrawableRes drawableResId: Int) {
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, drawableResId, 0, 0, 0)
}

@BindingAdapter(value = ["strikePrice"])
fun TextView.setPriceWithCurrency(price: Float) {
    this.text = DataBindingUtils.getPriceWithCurrency(this.context, price)
}

/**
 * A price of exactly zero clears the text; any other price is formatted and passed into a string
 * resource through getString.
 */
@BindingAdapter(value = ["priceWithCurrency"])
fun TextView.setPriceText(price: Float) {
    val priceWithCurrency = if (price == 0F) "" else this.context.getString(2131952079, DataBindingUtils.getPriceWithCurrency(this.context, price))
    text = priceWithCurrency
}

/**
 * The cast requires the app bar to sit in a CoordinatorLayout. A default Behavior is installed
 * when none exists, so the drag callback has something to attach to, and enabled then decides
 * whether touch can drag the bar.
 */
fun AppBarLayout.setDragEnabled(enabled: Boolean) {
    (layoutParams as CoordinatorLayout.LayoutParams).apply {
        if (behavior == null) behavior = AppBarLayout.Behavior()
        val appBarLayoutBehavior = behavior as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = enabled
        })
    }
}

@SuppressLint("ObsoleteSdkInt")
fun View.setRoundedOutline(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        @SuppressLint("NewApi")
        override fun getOutline(view: View?, outline: Outline?) {

            // The radius is treated as dp. The rectangle extends one radius below the view's
            // bottom, so after clipping only the top corners look rounded: at density 2, radius 8
            // gives 16 px and an outline height of view.height + 16.
            val negativePixel = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                radius,
                this@setRoundedOutline.resources.displayMetrics
            )
            if (view != null) {
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    (view.height + negativePixel).toInt(),
                    negativePixel
                )
            }
        }
    }
    clipToOutline = true
}

/**
 * Removes from the last index downward so the remaining indices stay valid during removal.
 */
fun RecyclerView.clearItemDecorations() {
    if (itemDecorationCount > 0) {
        (itemDecorationCount - 1).downTo(0).forEach(this::removeItemDecorationAt)
    }
}

/**
 * Slides the view down by its own height over 500 ms; fillAfter holds the final offset, and
 * visibility switches to GONE as soon as the animation starts.
 */
fun View.hideWithSlideDown() {
    val animation = TranslateAnimation(0F, 0F, 0F, height.toFloat())
    animation.duration = 500L
    animation.fillAfter = true
    startAnimation(animation)
    visibility = View.GONE
}

/**
 * Starts one height below the view's place and slides it back up, making the view visible at the
 * start.
 */
fun View.showWithSlideUp() {
    val animation = TranslateAnimation(0F, 0F, height.toFloat(), 0F)
    animation.duration = 500L
    animation.fillAfter = true
    startAnimation(animation)
    visibility = View.VISIBLE
}
