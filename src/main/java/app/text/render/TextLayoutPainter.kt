/*
 * Draws a text layout onto a Compose Canvas, optionally within a clip sized to the layout. A
 * non-null brush sends the whole multi-paragraph to one drawing call with alpha, shadow and
 * decoration; otherwise each paragraph is painted with one color, and the canvas is shifted down
 * by each paragraph's height.
 */
package app.text.render

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.TextLayoutResult

object TextLayoutPainter {
    @JvmStatic
    fun paint(canvas: Canvas, textLayoutResult: TextLayoutResult) {
        // Clipping happens only when textLayoutResult.d() is true and the j2.p_2.a check against 3
        // is false.
        val needClipping = textLayoutResult.d() &&
                !j2.p_2.a(textLayoutResult.a_5.f, 3)
        if (needClipping) {
            val width = k2.j_2.c(textLayoutResult.c)
            val height = k2.j_2.b(textLayoutResult.c)
            // Clip drawing to the size of the text layout
            val clipParams = v.t0_2.a(b1.c_2.c, w.g_2.a(width, height))
            canvas.n()
            canvas.d(clipParams, 1)
        }
        // The finally block calls canvas.i() only when needClipping is true, pairing it with the
        // canvas.n() above even if painting throws.
        try {
            val brush = textLayoutResult.a_5.b.d()
            if (brush != null) {
                val multiParagraph = textLayoutResult.b
                val alpha = textLayoutResult.a_5.b.c()
                val shadow = textLayoutResult.a_5.b.a_5.n
                val textDecoration = textLayoutResult.a_5.b.a_5.m
                w.k_2.a(multiParagraph, canvas, brush, alpha, shadow, textDecoration)
            } else {
                val multiParagraph = textLayoutResult.b
                val color = textLayoutResult.a_5.b.e()
                val shadow2 = textLayoutResult.a_5.b.a_5.n
                val textDecoration2 = textLayoutResult.a_5.b.a_5.m
                canvas.n()
                val lines = multiParagraph.h
                // Paint each paragraph, then move down by its height
                for (index in 0 until lines.size) {
                    val paragraphInfo = lines[index]
                    paragraphInfo.a_5.u(canvas, color, shadow2, textDecoration2)
                    canvas.b(0.0f, paragraphInfo.a_5.height)
                }
                canvas.i()
            }
        } finally {
            if (needClipping) {
                canvas.i()
            }
        }
    }
}
