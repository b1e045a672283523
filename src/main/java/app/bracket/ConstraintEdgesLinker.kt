/*
 * Pins all four edges of a composable to its parent, as a stateless ConstrainScope lambda that
 * captures nothing.
 */
package app.bracket

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintEdgesLinker : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
