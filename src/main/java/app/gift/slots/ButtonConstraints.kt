/*
 * Constraint block that pins a composable to the parent's bottom, 15 dp up, with width filling the
 * space between a 26 dp start margin and a 16 dp end margin.
 */
package app.gift.slots

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val ButtonConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, margin = 15.dp)
    end.linkTo(parent.end, margin = 16.dp)
    start.linkTo(parent.start, margin = 26.dp)
    width = Dimension.fillToConstraints
}
