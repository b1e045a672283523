package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import app.style.withoutFontPadding
import kotlinx.coroutines.delay
import theme.PaletteColors

/**
 * Shows message on a pill with a horizontal secondary-to-primary gradient. Visibility starts as
 * message.isNotBlank(), so a blank message shows nothing; a new message gets a fresh state. Three
 * seconds after each message, onReset runs if the toast is still visible.
 */
@Composable
fun ShowToast(modifier: Modifier = Modifier, message: String, onReset: () -> Unit) {
    val showToast = remember(message) { mutableStateOf(message.isNotBlank()) }
    LaunchedEffect(message) {
        delay(3000L)
        // Skipped if the toast was hidden during the wait, so a hidden toast is not reported.
        if (showToast.value) {
            onReset.invoke()
        }
    }
    if (showToast.value) {
        val colors = listOf(PaletteColors.secondary, PaletteColors.primary)
        val gradient = Brush.linearGradient(colors, Offset(0.0f, 0.0f), Offset(Float.POSITIVE_INFINITY, 0.0f))
        Row(modifier = modifier.background(gradient, CircleShape)) {
            Text(
                text = message,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                style = TextStyles.leadText.withoutFontPadding()
            )
        }
    }
}
