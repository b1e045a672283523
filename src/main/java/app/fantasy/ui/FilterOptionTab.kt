package app.fantasy.ui

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * One tab of a segmented filter row: a FilterOption with a 1dp outline of [borderColor] in the
 * same [cardShape].
 */
@Composable
fun showFilterOption(
    modifier: Modifier = Modifier,
    cardShape: Shape,
    isSelected: Boolean,
    titleText: String,
    borderColor: Color,
    onOptionClicked: () -> Unit
) {
    FilterOption(
        modifier = modifier.border(1.dp, borderColor, cardShape),
        shape = cardShape,
        selected = isSelected,
        text = titleText,
        onClick = onOptionClicked
    )
}
