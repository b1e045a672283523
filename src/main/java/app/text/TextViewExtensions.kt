package app.text

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Sets text that may carry HTML markup (such as a font colour). Text that can't be parsed as HTML
 * is shown as it is.
 */
fun TextView.setTextSafely(text: String?) {
    if (text == null) {
        this.text = ""
        return
    }
    this.text = try {
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } catch (e: Exception) {
        text
    }
}
