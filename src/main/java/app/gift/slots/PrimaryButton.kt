package app.gift.slots

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The gift screens' main button: [text] in [style], white, on the gradient button. Disabled, it is
 * faded and ignores clicks.
 */
@Composable
fun PrimaryButton(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    GradientButtonOld(modifier = modifier, onClick = onClick, enabled = enabled) {
        Text(text = text, style = style.copy(color = Color.White))
    }
}
