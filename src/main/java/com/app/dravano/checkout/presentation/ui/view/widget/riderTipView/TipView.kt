/*
 * Single selectable tip chip that shows a RiderTip as a price or custom label, with an optional
 * popular badge and an edit icon. Fonts come from FontFamilySelector attributes with bundled
 * fallbacks. riderTip drives the text and flags, and select drives colours, stroke and font. Both
 * decide the edit icon from the custom flag and the tip amount, and because setCustom reads select
 * while select reads custom, the icon reflects whichever was set last.
 */
package com.app.dravano.checkout.presentation.ui.view.widget.riderTipView

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.checkout.state.RiderTip
import com.app.dravano.R
import app.binding.view.FormatUtils
import app.databinding.CardImageBinding2

class TipView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {

    private var riderTipState: RiderTip? = null
    private var custom: Boolean = false

    private val unselectedTypeface: Typeface?
    private val selectedTypeface: Typeface?

    init {
        // Runs before binding is created, because initializers and init blocks execute in
        // declaration order; it touches only fonts, and missing attributes fall back to the medium
        // and bold bundled fonts.
        val ta: TypedArray = context.theme.obtainStyledAttributes(set, R.styleable.FontFamilySelector,
            0, 0)
        try {
            unselectedTypeface = ResourcesCompat.getFont(context, ta.getResourceId(R.styleable.FontFamilySelector_normalTypeface, R.font.dmsans_medium))
            selectedTypeface = ResourcesCompat.getFont(context, ta.getResourceId(R.styleable.FontFamilySelector_selectedTypeface, R.font.dmsans_bold))
        } finally {
            // Recycled in finally so the TypedArray is returned even if a font lookup throws.
            ta.recycle()
        }
    }

    private val binding = CardImageBinding2.inflate(LayoutInflater.from(context), this, true)
    /**
     * Colours are resolved on first use, not at construction.
     */
    private val orangeColor by lazy { ContextCompat.getColor(context, R.color.orange) }
    private val whiteColor by lazy { ContextCompat.getColor(context, R.color.white) }
    private val blackColor by lazy { ContextCompat.getColor(context, R.color.black) }

    var tipText: String = ""
        set(value) {
            field = value
            binding.secondText.text = value
        }

    var onClickListener: (RiderTip) -> Unit = {}
        set(value) {
            field = value
            binding.cardView.setOnClickListener {
                // riderTip is read when the card is clicked, not when the listener is set, so the
                // latest tip is passed.
                value.invoke(riderTip!!)
            }
        }

    fun setCustom(custom: Boolean) {
        this.custom = custom

        if (custom) {
            // A selected custom chip always shows the edit icon; an unselected one shows it only
            // for an amount above zero, e.g. amount 0 hides it and amount 20 shows it.
            if (select) {
                binding.editIV.visibility = VISIBLE
            } else {
                binding.editIV.visibility = if (riderTip?.amount ?: 0 > 0) VISIBLE else GONE
            }
        } else {
            binding.editIV.visibility = GONE
        }
    }

    fun setPopular(popular: Boolean) {
        binding.popularTV.visibility = if (popular) VISIBLE else INVISIBLE
    }

    var riderTip: RiderTip?
        get() = riderTipState
        set(value) {
            riderTipState = value
            // A null tip clears the stored state but leaves the previous text, badge and icon on
            // screen.
            value?.run {
                // Only a custom tip with amount 0 shows the custom label; a non-custom tip of 0
                // still shows a formatted price.
                tipText = if (amount == 0 && isCustom)
                    context.getString(R.string.custom)
                else {
                    val price = FormatUtils.instance.formatPrice(amount.toLong())
                    context.getString(R.string.st_price_plus, price)
                }
                setCustom(isCustom)
                setPopular(isPopular)
            }
        }

    var select: Boolean = false
        set(value) {
            field = value
            when {
                value -> {
                    binding.cardView.setCardBackgroundColor(orangeColor)
                    binding.secondText.setTextColor(whiteColor)
                    // Selected chips drop the border; the unselected branch restores a width of 1.
                    binding.cardView.strokeWidth = 0
                    selectedTypeface?.run { binding.secondText.typeface = this }

                    if (custom) {
                        binding.editIV.visibility = VISIBLE
                        binding.editIV.setColorFilter(whiteColor)
                    }
                }

                value.not() -> {
                    binding.cardView.setCardBackgroundColor(whiteColor)
                    binding.secondText.setTextColor(blackColor)
                    binding.cardView.strokeWidth = 1
                    unselectedTypeface?.run { binding.secondText.typeface = this }

                    if (custom && riderTip?.amount ?: 0 > 0) {
                        binding.editIV.visibility = VISIBLE
                        binding.editIV.setColorFilter(blackColor)
                    } else
                        binding.editIV.visibility = GONE
                }
            }
        }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
