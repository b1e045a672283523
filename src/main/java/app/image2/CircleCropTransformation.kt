/*
 * Coil transformation that crops a bitmap to a centered circle whose diameter is its shorter edge.
 * All instances are equal and share one cache key.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.core.graphics.createBitmap
import coil.size.Size as ImageProcessor
import coil.transform.Transformation as ImageTransformation
import kotlin.math.min

class CircleCropTransformation : ImageTransformation {
    val key = CircleCropTransformation::class.java.name
    fun key(): String = key
    override val cacheKey: String get() = key

    override suspend fun transform(input: Bitmap, processor: ImageProcessor): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val minEdge = min(input.width, input.height)
        val radius = minEdge / 2f

        // The output is a square of the shorter edge, so a 200x100 input gives 100x100; a null
        // config falls back to ARGB_8888.
        val output = createBitmap(minEdge, minEdge, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        canvas.drawCircle(radius, radius, radius, paint)
        // SRC_IN keeps bitmap pixels only where the circle was drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The offsets center the input: for 200x100, left is 50-100=-50 and top is 0.
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)

        return output
    }

    override fun equals(other: Any?): Boolean = other is CircleCropTransformation
    override fun hashCode(): Int = CircleCropTransformation::class.java.hashCode()
}
