/*
 * A checkbox that switches between two typefaces according to its checked state. Index 0 of the
 * FontFamilySelector styleable gives the unchecked font, defaulting to light. Index 1 gives the
 * checked font, defaulting to medium. The typeface is applied once after loading and again on
 * every setChecked call.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.app.dravano.R
import fonts.FontLoader

class AppSupportCheckBox(context: Context, attrs: AttributeSet) :
    androidx.appcompat.widget.AppCompatCheckBox(context, attrs) {

    private val regularTypeface: Typeface
    private val checkedTypeface: Typeface

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FontFamilySelector, 0, 0)
        try {
            regularTypeface = FontLoader.load(context, typedArray.getResourceId(0, R.font.popins_light))
            checkedTypeface = FontLoader.load(context, typedArray.getResourceId(1, R.font.popins_medium))
        } finally {
            // Runs in finally so the typed array is released even if loading a font throws.
            typedArray.recycle()
        }

        // Matches the font to the checked state the view already holds after construction.
        typeface = if (isChecked) checkedTypeface else regularTypeface
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        typeface = if (checked) checkedTypeface else regularTypeface
    }

}
