package textformat

import android.widget.TextView
import textutils.bindText

/** Shows text with its HTML markup applied; see [bindText]. */
fun TextView.setFormattedText(text: String?) = bindText(text)
