/*
 * Measures every child against the same cell-sized constraints, groups the results into rows of
 * numColumns, and places the rows top to bottom.
 */
package app.bracket2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

/**
 * Lays its children out in rows of numColumns equal-width cells, in order. Each row is as tall as
 * its tallest cell.
 */
@Composable
fun ColumnGrid(
    modifier: Modifier = Modifier,
    numColumns: Int,
    content: @Composable () -> Unit
) {
    // A numColumns below one is raised to one, since a zero divisor or chunked(0) would throw.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val columns = numColumns.coerceAtLeast(1)
        // Integer division drops the remainder, so a maxWidth of 100 over 3 columns gives cells 33
        // wide and leaves 1 pixel unused at the end.
        val cellWidth = constraints.maxWidth / columns
        val cellConstraints = Constraints(minWidth = 0, maxWidth = cellWidth, minHeight = 0, maxHeight = constraints.maxHeight)
        val placeables = measurables.map { it.measure(cellConstraints) }
        val rowHeights = placeables.chunked(columns).map { row -> row.maxOf { it.height } }
        // With no children the sum is 0, which is raised to minHeight.
        val height = rowHeights.sum().coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(constraints.maxWidth, height) {
            var y = 0
            placeables.chunked(columns).forEachIndexed { rowIndex, row ->
                row.forEachIndexed { column, placeable ->
                    placeable.placeRelative(column * cellWidth, y)
                }
                y += rowHeights[rowIndex]
            }
        }
    }
}
