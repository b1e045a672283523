/*
 * Places a composable 150 dp below the parent's top, centered between equal 77 dp side margins.
 */
package app.gift.slots

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val LogoConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 150.dp)
    start.linkTo(parent.start, margin = 77.dp)
    end.linkTo(parent.end, margin = 77.dp)
}
