/*
 * Draws an empty-state row: a looping fireworks Lottie animation stretched across the free width,
 * followed by a zoom-level label, all laid over a thin gray horizontal line. showEmptyState passes
 * its zoomLevel unchanged to showZoomLevel, which it places at the end of the row. showZoomLevel
 * can also be called on its own.
 */
package app.countdown

import com.app.dravano.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TextStyles
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The composition is read through a delegate and stays null until the raw resource has loaded, so
 * the animation slot is empty for the first frames.
 */
@Composable
fun showEmptyState(modifier: Modifier = Modifier, zoomLevel: Float) {
    // Load Lottie composition
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.fireworks
        )
    )

    // The Spacer is declared before the Row, so the Box draws it first and the row paints over it.
    // Because of the modifier order, the gray fill is 1dp tall (2dp minus 1dp bottom padding) and
    // inset 6dp from each side.
    Box(modifier = modifier) {
        // Thin line drawn behind the animation row
        Spacer(
            modifier = Modifier
                .align(Alignment.Center)
                .height(2.dp)
                .padding(bottom = 1.dp)
                .padding(horizontal = 6.dp)
                .fillMaxWidth()
                .background(Color.LightGray)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the animation whatever width is left after the 12dp gap and the
            // label. ContentScale.None draws it at its own size instead of fitting it into the
            // 38dp slot.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.None
            )
            Spacer(modifier = Modifier.width(12.dp))
            showZoomLevel(zoomLevel = zoomLevel)
        }
    }
}

@Composable
fun showZoomLevel(modifier: Modifier = Modifier, zoomLevel: Float) {
    Box(modifier = modifier) {

        // The Float is printed as Kotlin formats it, so 1.5f shows "1.5x" and 2f shows "2.0x". The
        // start padding comes before the background and shifts the pill 14dp right, while the
        // horizontal padding comes after it and stays inside the pill.
        Text(
            "${zoomLevel}x",
            modifier = Modifier
                .padding(start = 14.dp)
                .background(ColorTokens.labelBackground, RoundedCornerShape(5.dp))
                .padding(horizontal = 12.dp),
            style = TextStyles.linkText,
        )

        // The Box stacks the arrow and the label at the same top-start corner, so the 16dp top
        // padding moves the arrow below the text. The null description marks it as decorative.
        Image(
            painter = painterResource(id = R.drawable.arrow_up),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp),
        )
    }
}
