package app.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.PaletteColors

/**
 * A fully rounded button in the primary colour (a faint primary when disabled) with the text
 * centred in white.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val primaryColor = PaletteColors.primary
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = primaryColor,
            disabledBackgroundColor = primaryColor.copy(alpha = 0.1f)
        )
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = text, color = Color.White, style = style)
        }
    }
}
