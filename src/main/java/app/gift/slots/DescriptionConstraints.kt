/*
 * Places an element 5 dp under the name reference, starting at the name's start, with its bottom
 * anchored to the parent's bottom.
 */
package app.gift.slots

import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DescriptionConstraints(
    val nameRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(nameRef.bottom, 5.dp)
        constrainAs.start.linkTo(nameRef.start)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        // fillToConstraints makes the width span from nameRef's start to 16 dp before the parent's
        // end, so long text wraps there.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
