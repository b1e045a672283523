/*
 * Draws one row: the achieved label on the far left, and on the far right a bracket icon followed
 * by the score as "score/total".
 */
package app.bracket

import com.app.dravano.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import app.text.emphasized
import app.theme.Typography

/**
 * Label on the left, icon + "score/total" on the right.
 */
@Composable
fun ScoreFractionView(
    modifier: Modifier = Modifier,
    score: Int,
    total: Int,
) {
    // SpaceBetween pushes the label and the icon-plus-score group to opposite ends of whatever
    // width the caller's modifier gives.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(id = R.string.achieved),
            style = Typography.bodyLarge,
            textAlign = TextAlign.Center
        )
        // The inner row centres the 16dp icon vertically against the score text, which can differ
        // in height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_bracket),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // This 4dp gap separates the icon from the score.
            Spacer(modifier = Modifier.width(4.dp))
            // With score 7 and total 10 this shows "7/10". No bounds are checked, so a score above
            // the total is shown as given.
            Text(
                text = "$score/$total",
                style = TextStyles.callout.emphasized(),
            )
        }
    }
}
