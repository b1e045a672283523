/*
 * Draws a price into an off-screen bitmap that sits at the end of a TextView, shrinking the text
 * until it fits. The bitmap, its canvas and its drawable are lazy values built on one shared
 * bitmap, so text drawn on the canvas is the text that drawable shows. context and textView must
 * be assigned before any of them is read. applyEffect installs the drawables and sets ready, and
 * drawFittedText waits until then.
 */
package app.promotions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.widget.TextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.app.dravano.utils.DataBindingUtils

class PriceTextRenderer {
    /**
     * Only applyEffect sets this; until then drawFittedText keeps reposting itself.
     */
    var ready = false
    lateinit var context: Context
    lateinit var textView: TextView

    /**
     * Shrink step in pixels: half an sp, capped at 1 px, so a density of 3 gives 1 px and a
     * density of 1 gives 0.5 px.
     */
    val textSizeStep = kotlin.lazy {
        Math.min(1f, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 0.5f, context.resources.displayMetrics
                )
        )
    }

    /**
     * Size floor for the fitted text: 8 sp in pixels, which is 16 px where one sp is 2 px.
     */
    private val minTextSize = kotlin.lazy {
        TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 8f, context.resources.displayMetrics
        )
    }

    fun getMinTextSize(): Float {
        return minTextSize.value
    }

    fun formatPrice(price: Float): String {
        return DataBindingUtils.getPriceWithCurrency(
            context,
            price
        )
    }

    /**
     * Width is half of the view's free space beside its label. It is bounded below by the measured
     * width of the formatted 99 price and above by that of 999 (999 and 9999 at density 3 or
     * more). Before layout it uses screen width minus margins. For example, 300 free px with a 200
     * px label gives 50, which a 60 px lower bound raises to 60. Height is twice the larger of the
     * paint's text size and the minimum.
     */
    private val priceTextBitmap = kotlin.lazy {
        Bitmap.createBitmap(
                    Math.min(
                        if (context.resources.displayMetrics.density < 3f) getTextPaint().measureText(
                            formatPrice(999f)
                        ) else getTextPaint().measureText(formatPrice(9999f)),
                        Math.max(
                            if (context.resources.displayMetrics.density < 3f) getTextPaint().measureText(
                                formatPrice(99f)
                            ) else getTextPaint().measureText(formatPrice(999f)),
                            ((if (textView.width > 0) textView.width else context.resources.displayMetrics.widthPixels - textView.marginStart - textView.marginEnd) - getTextPaint().measureText(
                                textView.text.toString()
                            )) / 2f
                        )
                    )
                    .toInt(),
                    (Math.max(getTextPaint().textSize, minTextSize.value) * 2f).toInt(),
                    Bitmap.Config.ARGB_8888,
                )
    }

    /**
     * Same size as the price bitmap but never drawn on, so it stays blank and only balances the
     * end drawable.
     */
    val placeholderDrawable = kotlin.lazy {
        BitmapDrawable(
                    context.resources,
                    Bitmap.createBitmap(getPriceTextBitmap().width, getPriceTextBitmap().height, Bitmap.Config.ALPHA_8)
                )
    }

    /**
     * Shows the bitmap that the canvas below draws into.
     */
    val priceTextDrawable = kotlin.lazy {
        BitmapDrawable(context.resources, getPriceTextBitmap())
    }

    private val priceTextCanvas = kotlin.lazy {
        Canvas(getPriceTextBitmap())
    }

    fun getPriceTextBitmap(): Bitmap {
        return priceTextBitmap.value
    }

    fun getPriceTextCanvas(): Canvas {
        return priceTextCanvas.value
    }

    /**
     * This is the view's own paint, so drawFittedText works on a copy to keep the label's size and
     * colour untouched.
     */
    fun getTextPaint(): Paint {
        return textView.paint
    }

    /**
     * Runs once the button is laid out: the blank placeholder at the start balances the price at
     * the end, so the label stays centred; text can be drawn from then on.
     */
    fun applyEffect() {
        // Reading both lazy values here creates the bitmap, so its size depends on the view's
        // width and text at this moment.
        textView.setCompoundDrawablesWithIntrinsicBounds(placeholderDrawable.value, null, priceTextDrawable.value, null)
        ready = true
    }

    fun drawFittedText(text: String) {
        if (!ready) {
            // Retried on the view's queue until applyEffect has run.
            textView.post { drawFittedText(text) }
            return
        }
        val textPaint = Paint(getTextPaint())
        if (textPaint.color != textView.currentTextColor) {
            textPaint.color = textView.currentTextColor
        }
        // Spare width in the bitmap; a negative value means the text overflows.
        var left = (getPriceTextCanvas().width.toFloat() - textPaint.measureText(text))
        while (left < 0f && textPaint.textSize > getMinTextSize()) {
            textPaint.textSize = textPaint.textSize - textSizeStep.value
            left = (getPriceTextCanvas().width.toFloat() - textPaint.measureText(text))
        }
        // The last step can drop below the floor, so clamp back; text still too wide at the floor
        // is cut off on the right.
        textPaint.textSize = Math.max(textPaint.textSize, getMinTextSize())
        // Wipes the previous price to transparent before drawing.
        getPriceTextCanvas().drawColor(0, PorterDuff.Mode.CLEAR)
        // Starting at the spare width right-aligns the text.
        val x = Math.max(0f, left)
        val center = (getPriceTextCanvas().height / 2).toFloat()
        val descent = textPaint.descent()
        // ascent is negative, so for a 60 px bitmap with ascent -22 and descent 6 this gives -16,
        // a baseline of 38 and glyphs spanning 16 to 44 around the centre 30.
        val textHeight = textPaint.ascent() + descent
        getPriceTextCanvas().drawText(
            text,
            x,
            center - (textHeight / 2f),
            textPaint
        )
    }
}
