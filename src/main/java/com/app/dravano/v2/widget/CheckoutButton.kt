package com.app.dravano.v2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The cart summary's checkout button. While the checkout runs, showLoader disables it and shows
 * an ellipsis in place of its label; hideLoader brings the label back and enables it.
 */
class CheckoutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var label: CharSequence? = null

    fun showLoader() {
        if (label == null) label = text
        text = "…"
        isEnabled = false
    }

    fun hideLoader() {
        label?.let { text = it }
        label = null
        isEnabled = true
    }
}
