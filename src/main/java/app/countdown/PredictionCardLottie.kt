/*
 * Draws a compact row for a prediction card: a looping Lottie logo, the play count in compact
 * number form, and a plays label. The whole row fades when disabled.
 */
package app.countdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding.view.FormatUtils
import app.style.TextStyles
import app.typography.composeStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.dravano.R

@Composable
fun PredictionIcon(
    modifier: Modifier = Modifier,
    count: Int,
    enabled: Boolean,
) {
    val lottieSpec = LottieCompositionSpec.RawRes(R.raw.lt_prediction_logo_array)
    // The composition loads asynchronously, so its value is null until it is ready, and the
    // animation draws nothing until then.
    val lottieAnimation = rememberLottieComposition(lottieSpec)
    // Keyed on enabled, so the alpha is recomputed only when enabled changes. Full opacity when
    // enabled, 0.35 when disabled.
    val localAlpha = remember(enabled) {
        if (enabled) {
            1.0f
        } else {
            0.35f
        }
    }
    Row(
        modifier = modifier.alpha(localAlpha),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iterations set to Int.MAX_VALUE keeps the logo looping for as long as it is shown.
        LottieAnimation(
            composition = lottieAnimation.value,
            modifier = Modifier
                .padding(bottom = 1.dp)
                .width(27.dp)
                .height(14.dp),
            isPlaying = true,
            iterations = Int.MAX_VALUE,
            contentScale = ContentScale.Fit,
        )
        Spacer(
            modifier = Modifier
                .width(4.dp)
        )
        // The count is widened to Long for the formatter.
        Text(
            text = FormatUtils.formatCompactNumber(count.toLong(), true, 9999),
            style = TextStyles.errorText.composeStyle(),
        )
        Spacer(
            modifier = Modifier
                .width(4.dp)
        )
        Text(
            modifier = Modifier.padding(bottom = 1.dp),
            text = stringResource(R.string.plays),
            style = TextStyles.callout.composeStyle(),
        )
    }
}
