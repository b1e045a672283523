package app.util

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import textutils.bindText

/**
 * TextView helpers the Java and Kotlin callers reach by a static name, and the resource-font
 * factory the Java text styles build their font families from.
 */
object TextViewUtils {

    /** Shows [text] as it is. */
    @JvmStatic
    fun setTextValue(textView: TextView, text: CharSequence?) {
        textView.text = text
    }

    /** Shows [text] as it is. */
    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }

    /** Shows [text] as it is. */
    @JvmStatic
    fun applyText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }

    /** Shows text with its HTML markup applied. */
    @JvmStatic
    fun setHtmlText(textView: TextView, html: String?) {
        textView.bindText(html)
    }

    /** Shows the text, or hides the view when it is null or blank. */
    @JvmStatic
    fun setTextOrHide(textView: TextView, text: String?) {
        textView.setTextOrHide(text)
    }

    /** Sets the hint colour from a colour resource. */
    @JvmStatic
    fun setHintTextColor(textView: TextView, @ColorRes colorRes: Int) {
        textView.setHintTextColor(ContextCompat.getColor(textView.context, colorRes))
    }

    /** Applies a text appearance style resource. */
    @JvmStatic
    fun setTextAppearance(textView: TextView, @StyleRes styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
    }

    /**
     * A font from a font resource. Bit 1 of [defaultsMask] keeps the normal weight, bit 2 the
     * normal style and bit 3 the blocking loading strategy, in place of the given values.
     */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, defaultsMask: Int): Font {
        val fontWeight = if (weight == null || defaultsMask and 2 != 0) FontWeight.Normal else weight
        val fontStyle = if (defaultsMask and 4 != 0) FontStyle.Normal else FontStyle(style)
        val strategy = if (defaultsMask and 8 != 0) FontLoadingStrategy.Blocking else when (loadingStrategy) {
            FontLoadingStrategy.OptionalLocal.value -> FontLoadingStrategy.OptionalLocal
            FontLoadingStrategy.Async.value -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        }
        return Font(resId, fontWeight, fontStyle, strategy)
    }
}
