/*
 * Animates a border by splitting the width at progress between two stacked canvases: renderBorder
 * draws the out layer first and the in layer on top, both filling the same Box. The out layer is
 * clipped to the band from the left edge to progress, and the in layer to the band from progress
 * to the right edge. At progress 0.25 on a 200-wide box they cover 0–50 and 50–200. In
 * right-to-left layouts, with progress strictly between 0 and 1, both bands are mirrored to
 * 150–200 and 0–150. Each layer draws its painter when one is given, otherwise a path from
 * addBorderPath styled by BorderStyle.
 */
package app.compose.shape

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import paths.addBorderPath

/**
 * Draws the in layer, the part of the width that progress has not yet covered. At progress 1 the
 * clip still keeps a 1-pixel band at the right edge, because FractionalRoundedShape clamps its
 * start.
 */
@Composable
internal fun drawAnimatedBorderIn(
    progress: Float,
    borderStyle: BorderStyle,
    isRtl: Boolean,
    inBorderPainter: Painter?
) {
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                // in right-to-left layouts a partial progress is mirrored
                if (isRtl && progress != 1f && progress != 0f) FractionalRoundedShape(0f, 1f - progress)
                else FractionalRoundedShape(progress, 1f)
            ),
        onDraw = {
            inBorderPainter?.let { painter: Painter ->
                with(painter) { draw(Size(size.width, size.height)) }
            } ?: run {
                // Reached only without a painter. A painter instead draws into the full canvas
                // size, for example 200 × 40 on a 200 × 40 canvas.
                val path = Path()
                addBorderPath(path, size)
                // Transparent fills the path with Color.Transparent, which leaves the in band
                // empty. SolidBorder strokes the outline in backgroundColor, not its color, at the
                // style's width.
                when (borderStyle) {
                    is BorderStyle.Transparent -> {
                        drawPath(path, color = borderStyle.getColor, style = Fill)
                    }
                    is BorderStyle.SolidBorder -> {
                        drawPath(
                            path,
                            color = borderStyle.backgroundColor,
                            style = Stroke(
                                width = borderStyle.width
                            )
                        )
                    }
                }
            }
        }
    )

}

/**
 * Draws the out layer, the part of the width that progress has already covered. At progress 0 the
 * clip keeps a 1-pixel band at the left edge, because FractionalRoundedShape clamps its end.
 */
@Composable
internal fun drawAnimatedBorderOut(
    progress: Float,
    borderStyle: BorderStyle,
    isRtl: Boolean,
    outBorderPainter: Painter?
) {
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                // in right-to-left layouts a partial progress is mirrored
                if (isRtl && progress != 0f && progress != 1f) FractionalRoundedShape(1f - progress, 1f)
                else FractionalRoundedShape(0f, progress)
            ),
        onDraw = {
            outBorderPainter?.let { painter: Painter ->
                with(painter) { draw(Size(size.width, size.height)) }
            } ?: run {
                val path = Path()
                addBorderPath(path, size)
                // Fill first, then stroke in the same color. The stroke is centred on the path
                // edge, so it adds half its width outside the filled area, and Transparent gets a
                // 1-pixel stroke.
                drawPath(
                    path,
                    color = borderStyle.getColor,
                    style = Fill
                )
                drawPath(
                    path,
                    color = borderStyle.getColor,
                    style = Stroke(
                        width = if (borderStyle is BorderStyle.SolidBorder) borderStyle.width else 1f
                    )
                )
            }

        }
    )
}

@Composable
fun renderBorder(
    progress: Float,
    modifier: Modifier = Modifier,
    style: BorderStyle,
    inBorderPainter: Painter?,
    outBorderPainter: Painter?
) {
    Box(modifier = modifier) {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        drawAnimatedBorderOut(
            progress,
            style,
            isRtl,
            outBorderPainter
        )
        drawAnimatedBorderIn(
            progress,
            style,
            isRtl,
            inBorderPainter
        )
    }
}
