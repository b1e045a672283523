package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import kotlinx.coroutines.delay
import theme.PaletteColors

/**
 * Shows [message] on a secondary-to-primary gradient row. A blank message shows nothing. Three
 * seconds after a message arrives, [onReset] is called if the toast is still visible.
 */
@Composable
fun ShowToast(modifier: Modifier = Modifier, message: String, onReset: () -> Unit) {
    // A new message creates a fresh state holding its own starting value.
    val showToast = remember(message) { mutableStateOf(message.isNotBlank()) }
    LaunchedEffect(message) {
        delay(3000L)
        // Skipped if the toast was hidden during the wait, so a hidden toast is not reported.
        if (showToast.value) {
            onReset()
        }
    }
    if (showToast.value) {
        Row(
            modifier = modifier.background(
                Brush.linearGradient(
                    listOf(PaletteColors.secondary, PaletteColors.primary),
                    start = Offset(0f, 0f),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                ),
                RectangleShape
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(message, modifier = Modifier.padding(12.dp), style = TextStyles.leadText)
        }
    }
}
