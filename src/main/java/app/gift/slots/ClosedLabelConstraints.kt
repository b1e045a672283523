/*
 * Pins an element's top and bottom to the image reference's top and bottom, so it covers the
 * image's full height.
 */
package app.gift.slots

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ClosedLabelConstraints(
    val imageRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(imageRef.top)
        constrainAs.bottom.linkTo(imageRef.bottom)
        // Without fillToConstraints, the height would wrap its content instead of spanning the two
        // links.
        constrainAs.height = Dimension.fillToConstraints
    }
}
