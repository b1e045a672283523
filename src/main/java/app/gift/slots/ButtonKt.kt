/*
 * Three Compose overloads of Button draw pill-shaped buttons with an orange-to-red horizontal
 * gradient. The first wraps a Material Button around one line of centered white text. The second
 * builds its own clickable Row and fills it with an outline, a solid color or a brush. The third
 * wraps a Material Button around a Box content slot. No state is shared between them, and the
 * caller chooses an overload by passing either text or a content lambda.
 */
package app.gift.slots

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import theme.ButtonBorderColor

/**
 * Text variant: the caller's modifier goes on the Material Button and again on the inner Box
 * through then(modifier), so size modifiers from the caller apply to both layers.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun Button(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
    , enabled: Boolean
) {
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(300),
        contentPadding = PaddingValues(),
    ) {
        val gradient = Brush.horizontalGradient(listOf(Color(0xFFFF8046), Color(0xFFFF0101)))
        // The disabled gradient keeps the same hues with alpha 0x66, which is 102/255, about 40%
        // opacity.
        val disabledGradient = Brush.horizontalGradient(listOf(Color(0x66FF8046), Color(0x66FF0101)))
        Box(
            modifier = Modifier
                .background(if (enabled) gradient else disabledGradient, RoundedCornerShape(300))
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {
            // Turning off font padding and centering the line height with no trim keeps the glyphs
            // vertically centered inside the pill.
            Text(
                text = text,
                color = Color.White,
                style = textStyle.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }
    }
}

/**
 * Slot variant built on a Row instead of the Material Button, so it gets no Material elevation or
 * default colors.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    border: Brush = Brush.horizontalGradient(listOf(Color(0xFFFF8046), Color(0xFFFF0101))),
    enabled: Boolean,
    color: Color? = null,
    outlined: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // The clip comes before clickable so the ripple stays inside the circle. Because alpha comes
    // before the background, a disabled button dims its fill and its content together to 0.4.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick)
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.4f)
            .then(
                // An outline wins over a solid color, which wins over the brush
                if (outlined) Modifier.border(1.dp, ButtonBorderColor, CircleShape)
                else if (color != null) Modifier.background(color, CircleShape)
                else Modifier.background(border, CircleShape)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}


/**
 * Box-slot variant: the Min intrinsic height on the button, together with the Max intrinsic height
 * on the Box, lets the gradient fill the full height that the content needs.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    val gradient = listOf(Color(0xFFFF8046), Color(0xFFFF0101))
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier.height(IntrinsicSize.Min),
        enabled = enabled,
        shape = RoundedCornerShape(300),
        contentPadding = PaddingValues()
    ) {
        // weight(1f) is available here because the Material Button's content runs in a RowScope;
        // it makes the Box take the row's width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 1f else 0.4f)
                .background(Brush.horizontalGradient(gradient), RoundedCornerShape(300))
                .weight(1f)
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
