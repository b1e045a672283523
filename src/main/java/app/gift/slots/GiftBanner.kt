/*
 * Draws a small rounded badge that shows amount followed by an X, so 3 becomes "3X", in white 14
 * sp text over a three-color horizontal gradient. The colors and the corner radius come from
 * resources. The caller's modifier is applied first, so size and placement set by the caller frame
 * the gradient.
 */
package app.gift.slots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GiftBanner(modifier: Modifier = Modifier, amount: Int, ) {
    // The background is applied before the padding, so the gradient also covers the 7 dp side
    // insets and the 2 dp top and bottom insets around the text.
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(id = 2131100419),
                        colorResource(id = 2131100370),
                        colorResource(id = 2131099716)
                    )
                ),
                shape = RoundedCornerShape(
                    dimensionResource(id = 2131165767)
                )
            )
            .padding(
                start = 7.dp,
                top = 2.dp,
                end = 7.dp,
                bottom = 2.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // The amount is not formatted, so zero or negative values show as "0X" or "-1X".
        Text(
            text = "${amount}X",
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize(),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
