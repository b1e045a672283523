/*
 * Shows a points value in a card with a coin image and a text, inflating its own card binding and
 * adding its root as a child. The init block reads an icon resource and a card color from the
 * CustomPointsView styleable, onFinishInflate applies them, and the public setters change the
 * card, image and text afterwards.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.dravano.R
import compat.ContextColors
import app.databinding.MaterialCardBinding3
import app.dravano.extensions.loadImageDefaults
import logging.AppLogger
import textstyle.applyTextStyle

class CustomPointsView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    val binding: MaterialCardBinding3
    val text: String
        get() = binding.textView.text.toString()
    var coinImage: String = ""
        set(value) {
            field = value
            // Reloads the image on every assignment and passes the current coinIconRes as the
            // second argument; the property initializer writes the field directly and does not run
            // this setter.
            binding.imageView.loadImageDefaults(value, coinIconRes)
        }


    private var coinIconRes: Int = R.drawable.circular_coins_icon
    var backgroundColor: Int = ContextColors.getColor(context, R.color.transparent)
        private set

    val root: View
        get() = binding.root

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.cardView.setCardBackgroundColor(backgroundColor)
        binding.imageView.setImageResource(coinIconRes)
        binding.textView.text = text
    }

    init {
        binding = MaterialCardBinding3.inflate(LayoutInflater.from(context))
        addView(binding.root)
        attributeSet.let {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.CustomPointsView,
                    0, 0
            )
            try {
                // Indexes 0 and 1 are the styleable's attributes in their declared order; each
                // falls back to the value already in the field, because the initializers above run
                // before this block.
                coinIconRes = typedArray.getResourceId(0, R.drawable.circular_coins_icon)
                backgroundColor = typedArray.getColor(1, backgroundColor)
            } catch (e: Exception) {
                AppLogger.log(e)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Only recolors the card; the backgroundColor property keeps the value read in init.
     */
    fun setBackground(color: Int) {
        binding.cardView.setCardBackgroundColor(color)
    }

    fun setBackgroundView(@DrawableRes background: Int) {
        binding.cardView.apply {
            setStrokeColor(ContextColors.getColor(this@CustomPointsView.context, R.color.colorPrimary))
            setBackground(ContextColors.getDrawable(this@CustomPointsView.context, background))
        }
    }

    fun setText(text: String?) {
        // Posting runs the update after the text view's queued messages, so the new text is not in
        // place when this returns.
        binding.textView.post {
            binding.textView.setText(text)
        }
    }

    fun setTextSize(size: Int) {
        binding.textView.textSize = size.toFloat()
    }

    fun setTextStyle(style: Int) {
        binding.textView.applyTextStyle(style)
    }
}
