/*
 * Draws a Material button with its own background made transparent, so the gradient painted by the
 * modifier shows through. The clip and the background both use CircleShape, so the ripple and the
 * gradient match the button's shape.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Pill-shaped button filled with [brush] (a gradient) instead of a plain colour; [content] is laid
 * out in the button's row.
 */
@Composable
fun OutlinedButtonComposable(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    brush: Brush,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Elevation is null and content padding is zero, so no shadow or inner inset sits around the
    // gradient. The disabled background is transparent too, so a disabled button still shows the
    // brush.
    Button(
        onClick = onClick,
        modifier = modifier
            .clip(CircleShape)
            .background(brush, CircleShape),
        enabled = enabled,
        shape = CircleShape,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent
        ),
        contentPadding = PaddingValues(0.dp),
        content = content
    )
}

