/*
 * Converts a Drawable into a Bitmap with the given config and a size derived from the target size
 * and scale. A BitmapDrawable whose bitmap already has the normalized config is returned as is
 * when allowInexact is set or when f_2.a gives exactly 1.0. Otherwise f_2.a's result is used as a
 * multiplier on the drawable's source size, and the drawable is drawn into a new bitmap of that
 * size.
 */
package app.image3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import g6.a_2
import g6.g_2
import g6.h_2
import w5.f_2
import kotlin.math.roundToInt

object DrawableToBitmap {
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: h_2,
        scale: g_2,
        allowInexact: Boolean,
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap.config == ConfigUtils.normalize(config)) {
                // The target sides are the bitmap's own sides when a_2.a(size) holds. Otherwise
                // they come from getDimension, which returns the dimension's a value for b_2.a_2,
                // or Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT.
                if (allowInexact ||
                    f_2.a(
                        bitmap.width,
                        bitmap.height,
                        if (a_2.a(size)) {
                            bitmap.width
                        } else {
                            ImageUtils.getDimension(size.a_5, scale)
                        },
                        if (a_2.a(size)) {
                            bitmap.height
                        } else {
                            ImageUtils.getDimension(size.b, scale)
                        },
                        scale,
                    ) == 1.0
                ) {
                    return bitmap
                }
            }
        }

        // Draw into a new bitmap scaled to the requested size.
        val drawable = drawable.mutate()
        val configs = ImageUtils.allowedConfigs
        val drawX = if (drawable is BitmapDrawable) drawable.bitmap?.width else null
        // The source size prefers the bitmap's pixel size over the intrinsic size. Any
        // non-positive value, such as -1 for a drawable with no intrinsic size, becomes 512.
        val currentWidth = (drawX ?: drawable.intrinsicWidth).takeIf { it > 0 } ?: 512
        val drawX1 = if (drawable is BitmapDrawable) drawable.bitmap?.height else null
        val currentHeight = (drawX1 ?: drawable.intrinsicHeight).takeIf { it > 0 } ?: 512

        val initialSize = f_2.a(
            currentWidth,
            currentHeight,
            if (a_2.a(size)) currentWidth else ImageUtils.getDimension(size.a_5, scale),
            if (a_2.a(size)) currentHeight else ImageUtils.getDimension(size.b, scale),
            scale,
        )
        val multiplier = initialSize

        // Each side is the source side times the multiplier, rounded. For example, 512x333 with a
        // multiplier of 0.3 gives 153.6 and 99.9, which round to 154x100.
        val outWidth = (multiplier * currentWidth).roundToInt()
        val outHeight = (multiplier * currentHeight).roundToInt()
        val outConfig = ConfigUtils.normalize(config)
        val outBitmap = Bitmap.createBitmap(outWidth, outHeight, outConfig)

        // Draw at the output size, then restore the drawable's original bounds.
        val bounds = drawable.bounds
        // The coordinates are copied into ints first because getBounds may return the drawable's
        // own Rect, which setBounds below overwrites.
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        drawable.setBounds(0, 0, outWidth, outHeight)
        val canvas = Canvas(outBitmap)
        drawable.draw(canvas)
        drawable.setBounds(left, top, right, bottom)

        return outBitmap
    }
}
