package app.gift.slots

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Reads only ratingRef, so a changed ratingRef is what forces the card to build a new one.
 */
class ButtonConstraints(
    val ratingRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.f.a(ratingRef.b, 4.0f)
        constrainAs.e.a(ratingRef.c)
        constrainAs.g.a(ratingRef.e)
    }
}
