/*
 * Constrains a composable to sit right of the given reference while stretching to the parent's
 * end, top and bottom, as a ConstrainScope lambda.
 */
package app.bracket

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintEdgesAnchored(
    private val constraintRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(user: ConstrainScope) {
        user.run {
            // The start edge follows the reference, not the parent, so the composable begins where
            // that reference ends.
            start.linkTo(constraintRef.end)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
