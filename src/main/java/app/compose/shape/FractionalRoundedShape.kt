/*
 * Builds a full-height rectangle outline from width × startFraction to width × endFraction, used
 * as a horizontal clip band. Layout direction is ignored, so callers mirror the fractions
 * themselves.
 */
package app.compose.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class FractionalRoundedShape(
    val startFraction: Float,
    val endFraction: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val maxWidth = size.width
        // Clamping keeps the band at least 1 pixel wide at either edge: on a 200-wide box,
        // fractions 0 and 0 give 0–1, and fractions 1 and 1 give 199–200.
        val start = (maxWidth * startFraction).coerceAtMost(size.width - 1f)
        val end = (maxWidth * endFraction).coerceAtLeast(1f)
        val rect = Rect(
            left = start,
            top = 0f,
            right = end,
            bottom = size.height
        )
        return Outline.Rectangle(rect)
    }

}
