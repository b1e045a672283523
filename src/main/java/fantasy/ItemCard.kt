/*
 * Draws a full-width card showing an integer value with a heading, a label and an icon, all on a
 * canvas-colored box. The box centers its children, so the 60dp image declared after the column is
 * painted over the middle of the two rows. The first row holds the heading and, only when weight
 * is above 1, a trailing image. The second row holds the label and then pushes the icon and value
 * to the right end.
 */
package fantasy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import graphics.IconPainter
import app.style.ColorTokens
import app.style.TextStyles
import app.theme.Typography

/**
 * The caller's modifier is applied first to the outer box, so its constraints come before
 * fillMaxWidth. Weight is only compared against 1f and never scales anything; for example, 1.5f
 * shows the header image and the default 1f hides it. iconResId selects the drawable placed beside
 * the value.
 */
@Composable
fun ItemCard(
    modifier: Modifier,
    value: Int,
    weight: Float = 1f,
    highlighted: Boolean = false,
    iconResId: Int = 2131231582
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxWidth().wrapContentHeight().background(ColorTokens.Canvas)
    ) {
        // The style is read once here and only used for the value text, after passing through
        // IconPainter.adjust.
        val valueStyle = Typography.FantasyNumbers
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 5.dp, end = 7.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(2131953222),
                    style = Typography.heading,
                )
                // The comparison is strict, so a weight of exactly 1f leaves the heading alone in
                // the row.
                if (weight > 1f) {
                    // Empty row that takes the remaining width and pushes the icon to the end
                    Row(modifier = Modifier.weight(1f)) {}
                    Image(
                        painter = painterResource(2131231307),
                        contentDescription = "image description",
                        contentScale = ContentScale.Inside
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 5.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The highlighted flag picks which of two string resources the label shows.
                Text(
                    text = stringResource(if (highlighted) 2131952556 else 2131952326),
                    style = TextStyles.label,
                )
                // Empty row that takes the remaining width and pushes the icon and value to the end
                Row(modifier = Modifier.weight(1f)) {}
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = "",
                    modifier = Modifier.width(16.dp).height(20.dp),
                    contentScale = ContentScale.None
                )
                // The value is printed with plain toString and no grouping, so -3 shows as "-3"
                // and 12000 as "12000".
                Text(
                    text = value.toString(),
                    textAlign = TextAlign.Center,
                    style = IconPainter.adjust(valueStyle),
                )
            }
        }
        // Because this image comes after the Column in a Box, it is drawn on top of both rows,
        // centered by the box's alignment.
        Image(
            painter = painterResource(2131231581),
            contentDescription = "image description",
            modifier = Modifier.width(60.dp).height(60.dp).aspectRatio(0.1f),
            contentScale = ContentScale.None
        )
    }
}
