/*
 * Pins a composable to its parent's top, bottom and start edges, and ends it at the start of
 * layoutRef.
 */
package app.bracket

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Being a (ConstrainScope) -> Unit, an instance can be passed wherever a constrain lambda is
 * expected.
 */
class ConstraintSetBuilder(val layoutRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(this.layoutRef.start)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
