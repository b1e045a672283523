package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.style.TextStyles

/**
 * The style with its sp sizes divided by the user's font scale, so the text keeps the size it was
 * designed with whatever the system font size setting is.
 */
@Composable
fun nonScaled(style: TextStyle): TextStyle {
    val fontScale = LocalDensity.current.fontScale
    fun TextUnit.unscaled(): TextUnit = if (isSp) (value / fontScale).sp else this
    return style.copy(
        fontSize = style.fontSize.unscaled(),
        lineHeight = style.lineHeight.unscaled(),
        letterSpacing = style.letterSpacing.unscaled()
    )
}

/** Same as [nonScaled]. */
@Composable
fun adjustedStyle(style: TextStyle): TextStyle = nonScaled(style)

/** Small caption text. */
val captionTextStyle: TextStyle = TextStyles.regular12Lh20
