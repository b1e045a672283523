/*
 * Constraint block that pins only the top edge to the parent's top.
 */
package fantasy

import androidx.constraintlayout.compose.ConstrainScope

fun ConstrainScope.buildBadgeConstraints() {
    top.linkTo(parent.top)
}
