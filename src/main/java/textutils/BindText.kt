package textutils

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows text that may carry simple HTML markup (bold, line breaks, lists) as styled text; null
 * shows nothing.
 */
fun TextView.bindText(text: String?) {
    this.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
}
