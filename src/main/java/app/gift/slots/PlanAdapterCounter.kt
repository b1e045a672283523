/*
 * Draws a small circle in the primary colour with the count as white 12 sp text, placed wherever
 * the caller's modifier puts it.
 */
package app.gift.slots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ColorTokens

/**
 * Round badge with the number of this product already in the basket, drawn over the product image.
 */
@Composable
fun PlanAdapterCounter(modifier: Modifier = Modifier, count: Int) {
    // The 24 dp minimum keeps a single digit round, and the padding lets a wider count, such as
    // 100, stretch the circle into a pill.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
            .background(ColorTokens.primary, CircleShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = count.toString(), color = Color.White, fontSize = 12.sp)
    }
}
