/*
 * Constraint block pinning top, bottom and end to the parent, with height stretched between top
 * and bottom.
 */
package fantasy

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

fun ConstrainScope.buildHeaderConstraints() {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
    height = Dimension.fillToConstraints
}
