/*
 * A chip that switches between two typefaces, read from the FontFamilySelector style attributes
 * with Lato regular and bold as defaults. Both fonts are loaded once in the constructor, and
 * setChecked applies the one that matches the checked state.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.app.dravano.R
import com.google.android.material.chip.Chip
import fonts.FontLoader

class MaterialSupportChip(context: Context, attrSet: AttributeSet) : Chip(context, attrSet) {

    internal val normalTypeface: Typeface
    internal val selectedTypeface: Typeface

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrSet, R.styleable.FontFamilySelector, DEFAULT_INDEX, DEFAULT_INDEX
        )
        try {
            normalTypeface = FontLoader.loadFont(
                context, typedArray.getResourceId(
                    R.styleable.FontFamilySelector_normalTypeface, R.font.lato_regular
                )
            )

            selectedTypeface = FontLoader.loadFont(
                context, typedArray.getResourceId(
                    R.styleable.FontFamilySelector_selectedTypeface, R.font.lato_bold
                )
            )
        } finally {
            typedArray.recycle()
        }

        // Setting isChecked to its own value after the view is posted makes setChecked choose the
        // typeface for the state the chip already has.
        post {
            isChecked = isChecked
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        typeface = if (checked) selectedTypeface else normalTypeface
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
