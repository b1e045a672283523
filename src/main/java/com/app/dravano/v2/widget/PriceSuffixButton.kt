/*
 * Delegates all formatting, fitting and drawing of price and suffix text to one owned
 * PriceTextRenderer. The constructor binds that renderer to this button and its context before any
 * delegate is called, and the getters expose the renderer's drawables, bitmap, canvas and paint.
 */
package com.app.dravano.v2.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

import app.promotions.PriceTextRenderer

/**
 * Button whose price and suffix text is measured and drawn by [PriceTextRenderer].
 */
class PriceSuffixButton : MaterialButton {

    val renderer = PriceTextRenderer()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        renderer.textView = this
        renderer.context = context
        // View.post defers applyEffect to a later run on the UI thread rather than running it
        // inside the constructor.
        post { renderer.applyEffect() }
        compoundDrawablePadding = 0
    }

    fun getDummyBitmapDrawable(): BitmapDrawable = renderer.placeholderDrawable.value

    fun getPriceTextDrawable(): BitmapDrawable = renderer.priceTextDrawable.value

    fun getTextSizeStep(): Float = renderer.textSizeStep.value

    /**
     * The price is formatted by the renderer first, then goes through the same drawing path as
     * setSuffixText.
     */
    fun setPriceSuffix(price: Float) {
        renderer.drawFittedText(renderer.formatPrice(price))
    }

    /**
     * Only sets the renderer's ready flag.
     */
    fun setTextPaintInitialized(value: Boolean) {
        renderer.ready = value
    }

    fun getMinimumTextSizeSuffix(): Float = renderer.getMinTextSize()

    fun getPriceTextBitmap(): Bitmap = renderer.getPriceTextBitmap()

    fun getPriceTextCanvas(): Canvas = renderer.getPriceTextCanvas()

    fun get_paint(): Paint = renderer.getTextPaint()

    fun setSuffixText(text: String) {
        renderer.drawFittedText(text)
    }
}
