/*
 * Constrains a ConstraintLayout element to span its parent's full height and sit before a given
 * reference.
 */
package app.bracket

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BracketConnectorConstraints(private val refs: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            // Ends where the reference begins, so the element stays horizontally before it.
            end.linkTo(this@BracketConnectorConstraints.refs.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
