package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.style.ColorTokens

/**
 * The app's filled button, as app.gift.slots.GradientButtonOld draws it: white content centred in
 * a row over the fill. The fill is [brush], else a solid [backgroundColor] or [color], else the
 * brand's horizontal gradient; [borderColor] adds a 1dp outline. Disabled, the fill is faded and
 * clicks are ignored. While [isLoading], a small spinner replaces the content and clicks are ignored.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    brush: Brush? = null,
    backgroundColor: Color? = null,
    color: Color? = null,
    borderColor: Color? = null,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    val alpha = if (enabled) 1f else ContentAlpha.disabled
    val fill = brush
        ?: (backgroundColor ?: color)?.let { SolidColor(it.copy(alpha = it.alpha * alpha)) }
        ?: Brush.horizontalGradient(
            listOf(ColorTokens.gradientStart.copy(alpha = alpha), ColorTokens.gradientEnd.copy(alpha = alpha))
        )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = shape,
        border = borderColor?.let { BorderStroke(1.dp, it) },
        contentPadding = PaddingValues(),
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = Color.White
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(fill, shape, alpha = if (brush != null) alpha else 1f),
            contentAlignment = Alignment.Center
        ) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Row(verticalAlignment = Alignment.CenterVertically, content = content)
            }
        }
    }
}
