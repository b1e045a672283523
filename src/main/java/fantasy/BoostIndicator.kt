/*
 * Draws a boost card whose layout switches on the boosted flag: a title row above a value row,
 * with a fixed image layered over the centre. When boosted, the top row shows a count and the
 * bottom row ends in a button that reports false through onToggle. When not boosted, the top row
 * shows a multiplier icon if the multiplier is above 1, and the bottom row's icon and value sit at
 * the right. Nothing is remembered between recompositions, so the caller owns the boosted state.
 */
package fantasy

import com.app.dravano.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.withoutFontPadding
import app.style.ColorTokens
import app.style.TextStyles
import theme.AppTypography

/**
 * Every input is read directly on each recomposition. Count appears only when boosted, and a
 * multiplier of exactly 1f or below hides all multiplier content.
 */
@Composable
fun showBoostIndicator(
    modifier: Modifier,
    value: Int,
    multiplier: Float = 1f,
    count: Int = 0,
    @DrawableRes iconRes: Int = R.drawable.bg_boost_close,
    onToggle: ((Boolean) -> Unit)? = null,
    boosted: Boolean = false
) {

    // The Box stacks its children in order with centre alignment, so the Column comes first and
    // the image at the end is drawn over it.
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight().background(ColorTokens.cardBackground),
        contentAlignment = Alignment.Center
    ) {

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {

            // When boosted is false and the multiplier is 1f or below, this row holds only the
            // title.
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 5.dp, end = 7.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.fc_boost_label), style = AppTypography.title)

                if (boosted) {
                    // Empty weighted row pushes the following items to the end
                    Row(modifier = Modifier.weight(1f)) {}

                    Text(stringResource(R.string.fc_boost_count_label), style = TextStyles.label)

                    Image(
                        painter = painterResource(R.drawable.ic_boost_boosted_icon),
                        contentDescription = "",
                        modifier = Modifier.width(15.dp).height(20.dp),
                        contentScale = ContentScale.None
                    )

                    Text("$count", style = AppTypography.body)
                } else if (multiplier > 1f) {
                    // This branch is reached only when boosted is false and the multiplier is
                    // strictly above 1, for example 1.5.
                    Row(modifier = Modifier.weight(1f)) {}

                    Image(
                        painter = painterResource(R.drawable.ic_multiplier_boost),
                        contentDescription = "image description",
                        contentScale = ContentScale.Inside
                    )
                }
            }

            Row(
                modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 5.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bottom row's label text depends only on boosted.
                Text(
                    if (boosted) stringResource(R.string.fc_boosted_boost_label) else stringResource(
                        R.string.fc_boost_boost_label
                    ),
                    style = TextStyles.label
                )

                // When not boosted, the spacer sits before the icon, so the icon, value and any
                // multiplier text are pushed to the right. When boosted, they follow the label,
                // and the spacer further down pushes the button to the end.
                if (!boosted) {
                    Row(modifier = Modifier.weight(1f)) {}
                }

                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.None
                )

                Text("$value", style = AppTypography.body.withoutFontPadding(), textAlign = TextAlign.Center)
                // Float to String keeps the decimal point, so a multiplier of 2f with boosted true
                // reads "x 2.0 boosted".
                if (multiplier > 1f) Text(
                    "x $multiplier" + if (boosted) " boosted" else "",
                    style = TextStyles.multiplier
                )

                if (boosted) {
                    Row(modifier = Modifier.weight(1f)) {}

                    // The click always passes false. If onToggle is null, the button still shows
                    // but the click has no effect.
                    OutlinedButton(
                        onClick = { onToggle?.invoke(false) },
                        modifier = Modifier.height(18.dp),
                        border = BorderStroke(1.dp, ColorTokens.buttonBorder),
                        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp)
                    ) {
                        Text(
                            stringResource(R.string.fc_boost_boost_label), style = TextStyles.label
                        )
                    }
                }
            }
        }

        // The drawable is fixed, so it does not follow iconRes.
        Image(
            painter = painterResource(R.drawable.bg_boost_close),
            contentDescription = "image description",
            modifier = Modifier.width(60.dp).height(60.dp).aspectRatio(0.1f),
            contentScale = ContentScale.None
        )
    }
}
