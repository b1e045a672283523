/*
 * Draws a full-screen error or result view: an icon, a centered heading and message, then a
 * gradient-filled primary button and an outlined secondary button. Both buttons report clicks only
 * through the caller's lambdas, and no state is kept here. The content sits in a Column inside a
 * Box, so an optional looping Lottie animation can be layered over the same bounds.
 */
package app.errorscreen

import com.app.dravano.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.GradientButton
import app.style.TextStyles
import app.text.render.forGradientButton
import app.theme.ButtonTextStyles
import theme.Palette
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * imageSize is a dp count for a square icon, so the default 120 gives a 120.dp by 120.dp image.
 */
@Composable
@Suppress("LongParameterList")
fun ErrorScreen(
    modifier: Modifier = Modifier,
    heading: String,
    message: String,
    @DrawableRes iconRes: Int,
    fillButtonText: String,
    imageSize: Int = 120,
    outlineButtonText: String,
    showAnimation: Boolean = false,
    onFillButtonClicked: () -> Unit,
    onOutlineButtonClicked: () -> Unit,
) {
    // The composition is requested whenever this runs, even when showAnimation is false, and stays
    // null until it loads.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.anim_success),
    )
    Box(modifier = modifier) {
        // The Column fills the Box with a 36dp top inset and a 16dp inset on each side, and
        // centers every child horizontally.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(top = 36.dp)
                    .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(imageSize.dp),
            )
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = heading,
                textAlign = TextAlign.Center,
                style = TextStyles.bodyLarge,
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = TextStyles.code,
            )
            // The wider 40dp gap separates the text block from the buttons, while 18dp and 5dp
            // group the icon, heading and message.
            Spacer(modifier = Modifier.height(40.dp))

            // The button is never disabled, and the brush runs left to right from secondary to
            // primary.
            GradientButton(
                modifier =
                    Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                onClick = onFillButtonClicked,
                brush = Brush.horizontalGradient(listOf(Palette.secondary, Palette.primary)),
                enabled = true,
            ) {
                Text(
                    text = fillButtonText,
                    style = forGradientButton(TextStyles.headingText),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // CircleShape on a 48dp-high, full-width button gives rounded pill ends, and the 1dp
            // primary border matches the gradient's right end.
            OutlinedButton(
                onClick = onOutlineButtonClicked,
                modifier =
                    Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                shape = CircleShape,
                border = BorderStroke(1.dp, Palette.primary),
            ) {
                Text(
                    text = outlineButtonText,
                    style = ButtonTextStyles.outlined,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
        // Drawn after the Column, the animation lies on top of it, and matchParentSize sizes it to
        // the Box that the Column measured. FillBounds stretches it to that size, and it loops
        // while it stays in composition.
        if (showAnimation) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.matchParentSize(),
                isPlaying = true,
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}
