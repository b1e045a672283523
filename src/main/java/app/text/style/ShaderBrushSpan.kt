/*
 * Text span that paints characters with a Compose shader brush sized by size, and applies a fixed
 * alpha to the paint.
 */
package app.text.style

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size as ShaderSize
import androidx.compose.ui.graphics.ShaderBrush
import paint.applyAlpha

class ShaderBrushSpan(
    val shaderBrush: ShaderBrush,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    /**
     * While this is null, the paint keeps its shader and only the alpha is applied.
     */
    var size: ShaderSize? = null

    override fun updateDrawState(textPaint: TextPaint?) {
        if (textPaint != null) {
            size?.let {
                textPaint.shader = shaderBrush.createShader(it)
            }
            textPaint.applyAlpha(alpha = alpha)
        }
    }
}
