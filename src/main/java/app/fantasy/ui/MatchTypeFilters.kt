/*
 * Draws a labelled two-way toggle between upcoming matches and results. MatchTypeFilter holds no
 * selection of its own. It highlights whichever option equals the matchType passed in and reports
 * taps through onMainFilterChanged, so the caller must store the new value and recompose before
 * the highlight moves. FilterOption is a clipped, clickable box whose background and text style
 * both switch on its selected flag.
 */
package app.fantasy.ui

import com.app.dravano.fantasy.presentation.model.MatchesType

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import app.text.applyTextStyleDefaults
import app.theme.ThemeColors
import com.app.dravano.R

@Composable
fun MatchTypeFilter(
    modifier: Modifier = Modifier,
    matchType: MatchesType,
    onMainFilterChanged: (MatchesType) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.label_filter_by),
            style = TextStyles.labelText
        )
        Spacer(modifier = Modifier.height(14.dp))
        // Both options take weight(1f), so they split the row width equally whatever the length of
        // their labels.
        Row {
            // Left half of the segmented toggle: rounded on the start side only
            FilterOption(
                modifier = Modifier.height(32.dp).weight(1f),
                shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
                selected = matchType == MatchesType.UPCOMING,
                text = stringResource(id = R.string.clickable_upcoming)
            ) {
                // This fires even when UPCOMING is already selected, so the callback can receive
                // the same value twice in a row.
                onMainFilterChanged(MatchesType.UPCOMING)
            }

            // Right half of the segmented toggle: rounded on the end side only
            FilterOption(
                modifier = Modifier.height(32.dp).weight(1f),
                shape = RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp),
                selected = matchType == MatchesType.RESULT,
                text = stringResource(id = R.string.action_results)
            ) {
                // As with the left half, tapping RESULT while it is already selected still calls
                // the callback.
                onMainFilterChanged(MatchesType.RESULT)
            }
        }

        // The trailing 16.dp gap belongs to this composable, so it always adds space below the
        // toggle for whatever follows.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The default CircleShape gives a pill. MatchTypeFilter overrides it with half-rounded shapes, so
 * the two boxes meet with square corners in the middle.
 */
@Composable
fun FilterOption(
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    selected: Boolean,
    text: String,
    backgroundSelected: Color = ThemeColors.filterSelected,
    backgroundUnselected: Color = Color.LightGray,
    onClick: () -> Unit
) {
    // Selected text uses counterText and unselected text uses bodyMedium. Either one goes through
    // applyTextStyleDefaults below.
    val textStyle = if (selected) TextStyles.counterText else TextStyles.bodyMedium
    // Clip comes before clickable, so the touch feedback stays inside the shape. Background also
    // takes the shape, so the fill matches the clip.
    Box(
        modifier = modifier
            .clip(shape)
            .background(if (selected) backgroundSelected else backgroundUnselected, shape)
            .clickable(onClick = onClick)
    ) {
        // The label keeps 24.dp from each side of the box. It is centred in the box by align, and
        // its lines are centred by textAlign.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.Center),
            style = applyTextStyleDefaults(textStyle),
            textAlign = TextAlign.Center
        )
    }
}
