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
import androidx.compose.ui.unit.dp
import theme.PaletteColors

/**
 * Pill-shaped button in the primary colour (10 % of it when disabled) that carries modifier, with
 * the white text centred in a box.
 */
@Composable
fun TextButton(modifier: Modifier = Modifier, text: String, textStyle: TextStyle, enabled: Boolean, onClick: () -> Unit) {
    val primaryColor = PaletteColors.primary
    Button(
        onClick = { onClick.invoke() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(300.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = primaryColor,
            disabledBackgroundColor = primaryColor.copy(alpha = 0.1f)
        )
    ) {
        // Centered box holding the label
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            Text(text = text, color = Color.White, style = textStyle)
        }
    }
}
