/*
 * The caller's modifier sizes the outer Box, which centres one pill-shaped label; the label's own
 * modifier paints the boost colour behind bold black text.
 */
package badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TextStyles

/**
 * A small boost label showing the multiplier as it is ("2.0x"), centred in the given width.
 */
@Composable
fun BoostBadge(modifier: Modifier, multiplier: Float) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Background comes before padding, so the colour also fills the padded area, and
        // RoundedCornerShape(50) rounds each corner by half the height, giving a pill.
        Text(
            text = "${multiplier}x",
            modifier = Modifier
                .background(ColorTokens.boost, RoundedCornerShape(50))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            style = TextStyles.bold12.copy(color = Color.Black)
        )
    }
}
