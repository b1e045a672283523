/*
 * Places an element 8 dp below the image reference, with its end 16 dp from the parent's end.
 */
package app.gift.slots

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RatingConstraints(
    val imageRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(imageRef.bottom, 8.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
    }
}
