/*
 * Draws a Material Button whose own background is transparent and whose padding is removed, and
 * places a Box inside it that paints the gradient, so the fill reaches the button's edges. The
 * caller's content sits in a row centred in that box. The enabled flag drives both the Button's
 * click handling and the alpha of the gradient.
 */
package app.gift.slots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.ColorTokens

/**
 * The older gradient button: a rounded button filled with the brand's horizontal gradient, white
 * content centred in a row. Disabled, the gradient is faded and clicks are ignored.
 */
@Composable
fun GradientButtonOld(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // One shape serves the Button and the gradient background, so the fill's corners match the
    // button's.
    val shape = RoundedCornerShape(8.dp)
    // Disabled, both gradient colours take ContentAlpha.disabled, while the content stays white in
    // either state.
    val alpha = if (enabled) 1f else ContentAlpha.disabled
    // Empty contentPadding and null elevation leave no inset and no shadow around the gradient
    // box.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        contentPadding = PaddingValues(),
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = Color.White
        )
    ) {
        // fillMaxSize makes the gradient cover all the space the button gives its content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        listOf(ColorTokens.gradientStart.copy(alpha = alpha), ColorTokens.gradientEnd.copy(alpha = alpha))
                    ),
                    shape
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, content = content)
        }
    }
}
