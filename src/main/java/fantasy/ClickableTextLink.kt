/*
 * Draws a small body text with an underlined, colored link part appended to the end of it, and
 * runs the optional onClick when tapped. The plain text and the link part are built into one
 * annotated string, so they render as a single Text.
 */
package fantasy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TextStyles

@Composable
fun ClickableLinkText(
    text: String,
    clickableText: String,
    onClick: (() -> Unit)? = null,
    color: Color = ColorTokens.link
) {
    val annotatedString = buildAnnotatedString {
        append(text)

        // The clickable part is drawn in the given color and underlined
        withStyle(
            style = SpanStyle(
                color = color,
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append(clickableText)
        }
    }

    // The clickable modifier wraps the whole Text, so a tap on the plain prefix also fires
    // onClick. Because clickable comes before padding, the 16/10 dp padding is part of the touch
    // area.
    Text(
        text = annotatedString,
        modifier = Modifier
            .clickable {
                // With a null onClick the Text still takes clicks but nothing runs.
                onClick?.invoke()
            }
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
        style = TextStyles.bodySmall
    )
}
