/*
 * Positions an element 8 dp below the image reference and 12 dp from the parent's start, leaving
 * its end and size unconstrained.
 */
package app.gift.slots

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NameConstraints(
    val imageRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(imageRef.bottom, 8.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 12.dp)
    }
}
