/*
 * Places an element with its end 4 dp before the rating reference's start, and centres it
 * vertically on the rating by linking both its top and bottom.
 */
package app.gift.slots

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RatingButtonConstraints(
    val ratingRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(ratingRef.start, 4.dp)
        constrainAs.top.linkTo(ratingRef.top)
        constrainAs.bottom.linkTo(ratingRef.bottom)
    }
}
