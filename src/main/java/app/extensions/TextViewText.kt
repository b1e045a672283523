package app.extensions

import android.widget.TextView

/** Sets this view's text; null clears it. */
fun TextView.text(value: CharSequence?) {
    text = value
}
