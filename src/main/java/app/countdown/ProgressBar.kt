/*
 * Draws horizontal percent progress bars. PercentProgress turns an integer percent into two
 * labels, the given percent on the left and the rest up to 100 on the right. It passes the same
 * value as a float to ProgressBar, which scales it to a width fraction and paints a rounded
 * primary-colored fill over the secondary track that PercentProgress draws as the bar's
 * background.
 */
package app.countdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import app.theme.ThemeColors

@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    Row(
        modifier = modifier,
    ) {
        // Progress is given in percent; the bar width needs a fraction
        val percent = remember(progress) { progress / 100 }
        // RoundedCornerShape(50) means 50 percent of the smaller side, giving fully rounded pill
        // ends.
        val shape = RoundedCornerShape(50)

        // Example: progress 40f becomes 0.4f, so the fill spans 40% of the row's width; the input
        // is expected in the 0 to 100 range.
        Box(
            Modifier
                .fillMaxWidth(percent)
                .fillMaxHeight()
                .background(
                    ThemeColors.primary,
                    shape,
                )
                .clip(shape)
        )
    }
}

@Composable
fun PercentProgress(
    modifier: Modifier = Modifier,
    percent: Int,
) {
    Column(modifier.height(IntrinsicSize.Min)) {
        // Example: percent 30 shows "30%" on the left and "70%" on the right.
        val remaining = remember(percent) {
            100 - percent
        }
        val progress = remember(percent) { percent.toFloat() }

        Row(
            modifier = Modifier.weight(1f),
        ) {
            Text(text = "$percent%", style = TextStyles.subtitle)

            // A weighted spacer with fill takes all free width, pushing the two labels to opposite
            // edges of the row.
            Spacer(modifier = Modifier.weight(1f, true))

            Text(text = "$remaining%", style = TextStyles.subtitle)
        }

        ProgressBar(
            progress = progress,
            modifier = Modifier
                .height(6.dp)
                .fillMaxWidth()
                .background(
                    ThemeColors.secondary, RoundedCornerShape(
                        50
                    )
                )
        )
    }
}
