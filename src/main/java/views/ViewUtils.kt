package views

import android.widget.TextView
import textutils.bindText

object ViewUtils {
    /** Shows text with its HTML markup applied; see [bindText]. */
    @JvmStatic
    fun bindText(view: TextView, text: String?) = view.bindText(text)
}
