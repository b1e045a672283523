package app.util

import android.view.View
import android.widget.TextView
import textutils.bindText

/** Shows text with its HTML markup applied; see [bindText]. */
fun TextView.setDisplayText(text: String?) = bindText(text)

/**
 * Shows text, or hides the view (GONE) when it is null or blank.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}
