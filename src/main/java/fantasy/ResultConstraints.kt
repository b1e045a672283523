/*
 * Constraint block that pins the card's content column to the parent's start edge.
 */
package fantasy

import androidx.constraintlayout.compose.ConstrainScope

object ResultConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.run {
            start.linkTo(parent.start)
        }
    }
}
