/*
 * Draws a horizontally scrolling row of text tabs, one per category, with the tab at selectedIndex
 * marked by a 4dp accent bar and a different text style. Selection is not stored here: a click
 * reports the tab's index through onTabClicked, and the caller must pass the new selectedIndex
 * back in.
 */
package app.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TextStyles
import androidx.compose.ui.graphics.Color

/**
 * selectedIndex must be a valid index into categories, because the indicator reads
 * tabPositions[selectedIndex] directly.
 */
@Composable
fun CategoryTabs(
    modifier: Modifier = Modifier,
    categories: List<String>,
    selectedIndex: Int,
    onTabClicked: (index: Int) -> Unit
) = ScrollableTabRow(
    selectedTabIndex = selectedIndex,
    modifier = modifier,
    backgroundColor = Color.White,
    edgePadding = 0.dp,
    indicator = { tabPositions ->
        Box(
            Modifier
                .tabIndicatorOffset(tabPositions[selectedIndex])
                .height(4.dp)
                .background(ColorTokens.accent)
        )
    }
) {
    // Each tab reports its own position, so the first category sends 0, the second sends 1, and so
    // on.
    categories.forEachIndexed { index, title ->
        Tab(
            selected = index == selectedIndex,
            onClick = { onTabClicked(index) },
            text = {
                Text(
                    text = title,
                    style = if (index == selectedIndex) TextStyles.hint else TextStyles.smallTitle
                )
            },
            selectedContentColor = ColorTokens.accent
        )
    }
}
