package app.gift.slots

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Keyed on imageRef by the card; a stored instance is reused while imageRef stays equal.
 */
class RatingConstraints(
    val imageRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.a(imageRef.e, 8.0f)
        constrainAs.f.a(constrainAs.c.d, 16.0f)
    }
}
