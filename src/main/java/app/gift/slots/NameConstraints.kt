package app.gift.slots

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Reads only imageRef, so the card reuses one stored instance until imageRef changes.
 */
class NameConstraints(
    val imageRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.a(imageRef.e, 8.0f)
        constrainAs.d.a(constrainAs.c.b, 12.0f)
    }
}
